/*
 * Checks parsed filter definitions against the event types and system variables the event services
 * currently know, and records a semantics warning in the shared error collection when a filter
 * refers to one that is missing. The constructor takes the filter beans and loads the system
 * variable map and event type list once into fields. existsWarning then walks every bean and
 * passes its event type lists and system variable details to the check methods. Each missing item
 * becomes an ErrorBean whose message text comes from the message helper. Both caches must be
 * loaded before existsWarning runs, and the constructor does this.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorBean;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCode;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.kernel.events.xml.automation.util.USMIServicesUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventTypeService;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    "\n\nLicensed Materials - Property of Example Corp\n\n"
        + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Corp.\n\n\n")
public class FilterWarningChecker {
  private IEventFilterService filterSvc = null;
  /**
   * Cache of the filter service's system variables, keyed by variable ID; when it is null every
   * variable check returns false, so every variable is reported.
   */
  private HashMap<String, Object> sysVars = null;
  private IEventTypeService evtTypeSvc = null;
  /**
   * Cache of every known event type, searched linearly by eventTypeExist; when it is null every
   * event type check returns false.
   */
  private List<IEventType> evtTypes = null;
  /**
   * Owned by the caller; warnings are only appended, so its warning count keeps growing across
   * calls.
   */
  private ErrorCollection errorC = null;
  private Vector<FilterDataBean> filterDBC = null;
  private Logger mLogger = null;
  private static final String mClassName = "FilterWarningChecker";
  private XMLMessageHelper msgHelper = null;

  /**
   * this is the constructor for initializing the FilterWarningChecker class
   */
  public FilterWarningChecker(
      ErrorCollection errorC, FilterDataCollection fdc, XMLMessageHelper msgHelper, Logger mLogger) {
    this.filterDBC = fdc.getFilterDataBeanSet();
    this.msgHelper = msgHelper;
    this.errorC = errorC;
    this.filterSvc = USMIServicesUtil.getEventFilterService();
    this.evtTypeSvc = USMIServicesUtil.getEventTypeService();
    this.mLogger = mLogger;
    // The two services must be assigned above before these loads, since both read from them.
    getSystemVariables();
    getEventTypes();
  }

  /**
   * the actual process to check event type and system variables existence
   */
  public void existsWarning() {
    String mMethod = "existsWarning";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(
          mClassName,
          mMethod,
          "filterDBC.size="
              + this.filterDBC.size()
              + " warning count="
              + this.errorC.getWarningCount());
    }

    Iterator<FilterDataBean> itr = this.filterDBC.iterator();
    while (itr.hasNext()) {
      FilterDataBean fdb = itr.next();
      List<IEventType> fEvtTypes = fdb.getEventTypes();
      String filterType = fdb.getFilterType();
      String filterName = fdb.getFilterName();
      if (fEvtTypes != null) {
        checkAllEventTypes(fEvtTypes, filterName, AutomationXMLConstants.EVENT_TYPE_KEY);
      }
      // filterType must be non-null here. The excluded list is checked only for exclusion filters,
      // so one bean can add up to three warnings: one for its event types, one for its excluded
      // types and one for its system variables.
      if (filterType.equals(AutomationXMLConstants.EXCLUSION_FILTER_KEY)) {
        List<IEventType> excludedTypes = fdb.getExcludedEvtTypes();
        if (excludedTypes != null) {
          checkAllEventTypes(
              excludedTypes, filterName, AutomationXMLConstants.EXCLUSION_FILTER_KEY);
        }
      }
      FilterDetail[] sysVars = fdb.getSysVars();
      if (sysVars != null) {
        checkAllSysVars(sysVars, filterName);
      }
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod, " warning count=" + this.errorC.getWarningCount());
    }
  }

  private void checkAllSysVars(FilterDetail[] sysVars, String filterName) {
    String mMethod = "checkAllSysVars";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    int size = sysVars.length;
    for (int i = 0; i < size; i++) {
      IEventFilterDetail sysVar = sysVars[i];
      // Validation needs both the ID and the declared data type to match a cached variable.
      if (!sysVarExist(sysVar)) {
        addSysVarExistWarning(sysVar, filterName);
        if (mLogger.isLoggable(Level.FINEST)) {
          mLogger.finest("The system var " + sysVar.getID() + " does not exist in the system");
        }
        // Stops at the first missing variable, so a filter gets at most one system variable
        // warning even when several are absent.
        break;
      }
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod);
    }
  }

  private void checkAllEventTypes(
      List<IEventType> eTypes, String filterName, String elementName) {
    String mMethod = "checkAllEventTypes";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    int size = eTypes.size();
    for (int i = 0; i < size; i++) {
      if (!eventTypeExist(eTypes.get(i))) {
        addEventTypeExistWarning(eTypes.get(i), filterName, elementName);
        if (mLogger.isLoggable(Level.FINEST)) {
          mLogger.finest("The event type " + " does not exist in the system");
        }
        // Stops at the first unknown type, so each list gives at most one warning.
        break;
      }
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod);
    }
  }

  private void addSysVarExistWarning(IEventFilterDetail sysVar, String filterName) {
    String mMethod = "addSysVarExistWarning";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    ErrorBean eb;
    String key = "XML_FILTER_NO_System_Variable";
    // The same key selects both the error code and the message text, with the variable ID filled
    // into the message.
    String code = ErrorCode.codeKeyMap.get(key);
    String sysVarKey = sysVar.getID();
    String msg = this.msgHelper.getTString(key, sysVarKey);
    eb =
        new ErrorBean(
            code,
            filterName,
            ErrorBean.TYPE_FILTER,
            AutomationXMLConstants.SYSTEM_VARIABLE_KEY,
            "",
            msg,
            true);
    this.errorC.addSemanticsWarning(eb);
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod);
    }
  }

  private void addEventTypeExistWarning(IEventType eType, String filterName, String elementName) {
    String mMethod = "addEventTypeExistWarning";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    ErrorBean eb;
    String key = "XML_FILTER_NO_EVENT_TYPE";
    String code = ErrorCode.codeKeyMap.get(key);
    String msg = "";
    // Builds the name shown in the message: the categories joined by dots, then the type and the
    // instance when they are set. For example, categories {"Storage","Disk"}, type "Fan" and no
    // instance give "Storage.Disk.Fan".
    String dottedCat = convertToDottedString(eType.getComponentCategory());
    String compType = eType.getComponentType();
    if (compType != null) {
      dottedCat = dottedCat + "." + compType;
    }
    String compInst = eType.getComponentInstance();
    if (compInst != null) {
      dottedCat = dottedCat + "." + compInst;
    }
    msg = this.msgHelper.getTString(key, dottedCat);
    // elementName records which list the unknown type came from, the event types or the exclusion
    // list.
    eb = new ErrorBean(code, filterName, ErrorBean.TYPE_FILTER, elementName, "", msg, true);
    this.errorC.addSemanticsWarning(eb);
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod);
    }
  }

  private String convertToDottedString(String[] strs) {
    String mMethod = "convertToDottedString";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    // Null entries are skipped and each other entry is trimmed, so {" A ","B"} gives "A.B"; an
    // empty array gives "".
    String result = "";
    int length = strs.length;
    for (int i = 0; i < length; i++) {
      if (i == 0) {
        if (strs[i] != null) {
          result = strs[i].trim();
        }
      } else {
        if (strs[i] != null) {
          result = result + "." + strs[i].trim();
        }
      }
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod, result);
    }
    return result;
  }

  public void getSystemVariables() {
    String mMethod = "getSystemVariables";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    // Loads only on the first call; later calls reuse the cached map.
    if (this.sysVars == null) {
      this.sysVars = filterSvc.getSystemVariables();
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(
          mClassName,
          mMethod,
          (this.sysVars == null
              ? "there are no sys vars"
              : "the system variable size " + sysVars.size()));
    }
  }

  public boolean sysVarExist(IEventFilterDetail sysVar) {
    String mMethod = "sysVarExist";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    boolean result = false;
    if (this.sysVars == null) {
      return result;
    }
    // Scans every key and compares it with the detail's ID; null keys are skipped.
    Collection<String> varKeys = this.sysVars.keySet();
    Iterator<String> itr = varKeys.iterator();

    String sysVarKey = sysVar.getID();
    // Required pairings of value class and data type code: Long needs 4, Integer 3, Boolean 5,
    // Date 10 and String 9. A value of any other class never matches.
    int dataType = sysVar.getDataType();
    int type = 0;

    // the value's Java type must match the declared data type code of the variable
    while (itr.hasNext()) {
      String key = itr.next();
      // A matching ID whose value has the wrong class still leaves result false, so that variable
      // is reported as missing.
      if (key != null && key.equals(sysVarKey)) {
        Object value = this.sysVars.get(key);

        if (value instanceof Long) {
          if (dataType == 4) {
            result = true;
          }
        } else if (value instanceof Integer) {
          type = 3;
          if (dataType == type) {
            result = true;
          }
        } else if (value instanceof Boolean) {
          type = 5;
          if (dataType == type) {
            result = true;
          }
        } else if (value instanceof Date) {
          type = 10;
          if (dataType == type) {
            result = true;
          }
        } else if (value instanceof String) {
          type = 9;
          if (dataType == type) {
            result = true;
          }
        }
      }
      if (mLogger.isLoggable(Level.FINER)) {
        mLogger.exiting(
            mClassName, mMethod, " system variable " + sysVar.getID() + " status is " + result);
      }
    }
    return result;
  }

  public void getEventTypes() {
    String mMethod = "getEventTypes";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    if (this.evtTypes == null) {
      // Like the system variables, the list is fetched once and then reused.
      this.evtTypes = evtTypeSvc.getEventTypes();
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod);
    }
  }

  public boolean eventTypeExist(IEventType oneType) {
    String mMethod = "eventTypeExist";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    boolean result = false;
    if (evtTypes == null) {
      return result;
    }

    // In the requested type, a null component type or instance matches any candidate. The
    // categories must match as a prefix.
    int size = evtTypes.size();
    String[] compCats = oneType.getComponentCategory();
    String compType = oneType.getComponentType();
    String compInst = oneType.getComponentInstance();

    IEventType currentType = null;
    String[] cCompCats = null;
    String cCompType = null;
    String cCompInst = null;
    boolean sameCats = false;
    boolean sameType = false;
    boolean sameInst = false;
    for (int i = 0; i < size; i++) {
      currentType = evtTypes.get(i);
      cCompCats = currentType.getComponentCategory();
      cCompType = currentType.getComponentType();
      cCompInst = currentType.getComponentInstance();
      sameCats = sameCategories(compCats, cCompCats);
      if (mLogger.isLoggable(Level.FINEST)) {
        mLogger.finest("sameCats=" + sameCats);
      }
      if (compType == null) {
        sameType = true;
      } else {
        sameType = sameString(compType, cCompType);
      }
      if (mLogger.isLoggable(Level.FINEST)) {
        mLogger.finest("sameType=" + sameType);
      }
      // The branch below sets the final value, with null instance treated as a wildcard.
      sameInst = sameString(compInst, cCompInst);
      if (compInst == null) {
        sameInst = true;
      } else {
        sameInst = sameString(compInst, cCompInst);
      }
      if (mLogger.isLoggable(Level.FINEST)) {
        mLogger.finest("sameInst=" + sameInst);
      }
      // Stops at the first candidate that matches in all three parts, so the flags hold true. If
      // no candidate matches, the flags keep the last candidate's values, which failed at least
      // one test, so the result is false. With an empty list sameCats stays false.
      if ((sameCats == true) && (sameType == true) && (sameInst == true)) {
        break;
      }
    }

    result = sameCats && sameType && sameInst;
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(
          mClassName, mMethod, "event type compCats[0]" + compCats[0] + " status is " + result);
    }
    return result;
  }

  // check if every entry of compCats equals the entry at the same position in cCompCats
  private boolean sameCategories(String[] compCats, String[] cCompCats) {
    String mMethod = "sameCategories";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    boolean result = false;
    int i = 0;
    int size = compCats.length;
    int cSize = cCompCats.length;
    // A request with more categories than the candidate cannot match. A shorter request matches as
    // a prefix, so {"Storage"} matches {"Storage","Disk"}.
    if (size > cSize) {
      return result;
    }
    if (mLogger.isLoggable(Level.FINEST)) {
      mLogger.finest(" the original categories size is " + size);
    }
    for (i = 0; i < size; i++) {
      // Each entry of compCats must be non-null; comparison is exact, with no trimming, unlike
      // sameString.
      if (compCats[i].equals(cCompCats[i])) {
        continue;
      } else {
        break;
      }
    }

    // i reaches size only when every entry matched. A zero-length compCats therefore matches any
    // candidate.
    if (i < size) {
      result = false;
    } else {
      result = true;
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod, result);
    }
    return result;
  }

  private boolean sameString(String original, String another) {
    String mMethod = "sameString";
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.entering(mClassName, mMethod);
    }
    boolean result = false;
    // Two nulls are equal. If either value is null or blank, the result is false, so two blank
    // strings do not match. Otherwise the trimmed values are compared, so " Fan" equals "Fan ".
    if ((original == null) && (another == null)) {
      result = true;
    } else if ((original != null)
        && (original.trim().length() != 0)
        && (another != null)
        && (another.trim().length() != 0)) {
      original = original.trim();
      another = another.trim();
      result = original.equals(another);
    }
    if (mLogger.isLoggable(Level.FINER)) {
      mLogger.exiting(mClassName, mMethod, result);
    }
    return result;
  }
}
