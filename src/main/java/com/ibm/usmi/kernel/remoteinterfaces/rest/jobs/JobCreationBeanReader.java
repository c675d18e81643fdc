/*
 * Reads a JSON request body into a JobCreationBean for the JAX-RS runtime: isReadable accepts the
 * bean type, and createBean, which overrides the base reader's hook, maps the top-level keys onto
 * a new bean. DisplayName is the one top-level key that must be present; Properties, StartDate,
 * RepeatOptions and AdditionalOptions are optional. Repeat options and properties are parsed by
 * one of two paths, chosen by comparing the current ISD API version with the 6300 constant, and
 * AdditionalOptions is read only on the newer path. Missing required input ends the read with a
 * RESTMessageException carrying BAD_REQUEST and the name of the missing key.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractBeanReader;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.PropertyHelper;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Provider
@Consumes(MediaType.APPLICATION_JSON)
@Copyright("\n" +
    "\n" +
    "Licensed Materials - Property of Example Corp.\n" +
    "\n" +
    "(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.\n" +
    "\n" +
    "\n")
public class JobCreationBeanReader extends AbstractBeanReader<JobCreationBean> {
  /**
   * Source class name passed to every entering, exiting and logp call in this reader.
   */
  private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobReader";
  private final static Logger LOGGER = Logger.getLogger ("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");

  /**
   * Top-level keys of the request object; DisplayName is the only one createBean insists on.
   */
  public static final String PROPERTIES_KEY = "Properties";
  
  public static final String Name_KEY = "DisplayName";
  public static final String START_DATE_KEY = "StartDate";
  public static final String REPEAT_OPTIONS_KEY = "RepeatOptions";
  
  /**
   * Keys read inside the RepeatOptions object, except Type and Value, which are read from its
   * nested Duration object.
   */
  public static final String FREQUENCY_KEY = "Frequency";
  public static final String ON_WEEKENDS_KEY = "OnWeekEnds";
  public static final String FOR_WEEK_DAYS_KEY = "ForWeekDays";
  public static final String FOR_MONTH_DAYS_KEY = "ForMonthDays";
  
  public static final String CUSTOM_DATES_LIST_KEY = "CustomDates";  
  public static final String END_DATE_KEY = "EndDate";
  public static final String DURATION_KEY = "Duration";
  public static final String DURATION_TYPE_KEY = "Type";
  public static final String DURATION_VALUE_KEY = "Value";
  public static final String MAX_ACTIVATION_HISTORY = "MaxActivationHistory";
  
  /**
   * Keys read inside AdditionalOptions, which createBean turns into the bean's flag bits.
   */
  public static final String ADDITIONAL_OPTIONS_KEY = "AdditionalOptions";
  public static final String MGMT_SERVER_TIME_KEY = "ManagementServerTime";
  public static final String RUN_WHEN_AVAILABLE_KEY = "RunWhenAvailable";
  
  /**
   * The name of ONCE, the string "ONCE", is the default frequency handed to the bean when
   * RepeatOptions has no Frequency.
   */
  public static enum REPEAT_TYPE {ONCE, HOURLY, DAILY, WEEKLY, @Deprecated MONTHLY_DATES, MONTHLY_DAYS, YEARLY, CUSTOM};
  public static enum ON_WEEKEND_ACTION {DONTMOVE, MOVETOFRIDAY, MOVETOMONDAY, MOVETONEARESTWEEKDAY, DELETE};
  public static enum DAYS_OF_WEEK {SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY}
  public static enum DURATION_TYPE {FOR_HOURS, FOR_DAYS, FOR_WEEKS, FOR_MONTHS, FOR_YEARS, UNTIL_ENDDATE, FOREVER};

/**
 * Checks if JobCreationBean can be read
 */
  public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
  {
    // True for JobCreationBean or any subclass of it; the media type is left to the class-level
    // Consumes annotation.
    return JobCreationBean.class.isAssignableFrom(type);
  }

  /** {@inheritDoc} */
  @Override
  protected JobCreationBean createBean(JSONObject jsonObject) throws JSONException {
    final String methodName = "JobCreationBean";
    LOGGER.entering(CLASSNAME, methodName);
    JobCreationBean bean = new JobCreationBean();

    // DisplayName - required
    if (!jsonObject.has(Name_KEY))
      throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {Name_KEY});
    // getString throws JSONException if the value cannot be read as a string, so a present but
    // unreadable name still fails.
    bean.setLabel(jsonObject.getString(Name_KEY));

    // Properties - optional
    if (jsonObject.has(PROPERTIES_KEY))
      bean.setData(createPropertyList(jsonObject.getJSONObject(PROPERTIES_KEY)));

    // StartDate - optional
    bean.setStartDate(jsonObject.has(START_DATE_KEY) ? new Date(jsonObject.getLong(START_DATE_KEY)) : null);

    // RepeatOptions - optional.
    // Without repeat options and start date this is a "run now" job
    if (jsonObject.has(REPEAT_OPTIONS_KEY)) {
      // When RepeatOptions is absent, runNow is set true only if StartDate is also absent, so a
      // request with just a StartDate is not marked run-now.
      JSONObject repeatOptions = jsonObject.getJSONObject(REPEAT_OPTIONS_KEY);
      // A version equal to or later than the 6300 constant selects the stricter parser, which also
      // checks week days, month days, duration and custom dates against the start date.
      if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >=0){
        bean = processRepeatOptionsv63(repeatOptions, bean);
      }else{
        bean = processRepeatOptions(repeatOptions, bean);
      }
    } else
      bean.setRunNow(!jsonObject.has(START_DATE_KEY));
    
    //AdditionalOptions - optional
    if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >=0){
      // Flags are set only on the newer API and only when AdditionalOptions exists; otherwise
      // setFlags is never called and the bean keeps its own default.
      if (jsonObject.has(ADDITIONAL_OPTIONS_KEY)) {
        JSONObject additionalOptions = jsonObject.getJSONObject(ADDITIONAL_OPTIONS_KEY);
        // Example: ManagementServerTime false and RunWhenAvailable true give 0x100 | 1 = 0x101
        // (257); both keys absent give 0.
        int flags = 0;
        if (additionalOptions.has(MGMT_SERVER_TIME_KEY)){
            if(!additionalOptions.optBoolean(MGMT_SERVER_TIME_KEY, true)){
                flags |= 0x100;
            }
        }
        if (additionalOptions.has(RUN_WHEN_AVAILABLE_KEY)){
          if(additionalOptions.optBoolean(RUN_WHEN_AVAILABLE_KEY, false)){
            flags |= 1;
          }
        }
        bean.setFlags(flags);
      }
    }

    LOGGER.exiting(CLASSNAME, methodName);
    return bean;
  }
  
  /**
   * Legacy parser: sets frequency, custom dates, weekend handling and end date without checking
   * that the other keys fit the frequency.
   */
  private JobCreationBean processRepeatOptions(JSONObject repeatOptions,
      JobCreationBean bean) throws RESTMessageException, JSONException  {
    // Frequency - optional (default is ONCE)
    bean.setRepeatType(repeatOptions.has(FREQUENCY_KEY) ? repeatOptions.getString(FREQUENCY_KEY) : REPEAT_TYPE.ONCE.toString());

    // CustomDates - required for Custom option
    if (bean.getRepeatType() == 7) {
      // An empty CustomDates array yields an empty list rather than an error; each element must be
      // a number of epoch milliseconds or getLong throws JSONException.
      List<Date> customDates = new ArrayList<Date>();
      if (!repeatOptions.has(CUSTOM_DATES_LIST_KEY))
        throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {CUSTOM_DATES_LIST_KEY});
      JSONArray customDatesArray = repeatOptions.getJSONArray(CUSTOM_DATES_LIST_KEY);
      for (int i = 0; i < customDatesArray.length(); i++) {
        long date = customDatesArray.getLong(i);
        customDates.add(new Date(date));
      }
      bean.setCustomDates(customDates);
    }

    // OnWeekEnd - optional (default is DONT_MOVE)
    bean.setOnWeekends(repeatOptions.has(ON_WEEKENDS_KEY) ? repeatOptions.getString(ON_WEEKENDS_KEY) : ON_WEEKEND_ACTION.DONTMOVE.toString());

    // EndDate - optional
    if (repeatOptions.has(END_DATE_KEY))
      bean.setUntilDate(repeatOptions.getLong(END_DATE_KEY));

    
    return bean;
  }
  
  /*
   * Reads the repeat options of the 6.3 API: frequency, duration, weekend handling,
   * week days, month days, custom dates and the maximum activation history.
   */
  private JobCreationBean processRepeatOptionsv63(JSONObject repeatOptions,
      JobCreationBean bean) throws RESTMessageException, JSONException  {
    // Used only as the method label in the FINER log record below.
    final String methodName = "processRepeatOptionsv63";
    // Frequency - optional (default is ONCE)
    bean.setRepeatType(repeatOptions.has(FREQUENCY_KEY) ? repeatOptions.getString(FREQUENCY_KEY) : REPEAT_TYPE.ONCE.toString());
    
    // Repeat type code 0 skips every frequency-specific check, so only MaxActivationHistory is
    // read for it.
    if(bean.getRepeatType() != 0){
      
      // CustomDates - required for Custom option
      if (bean.getRepeatType() == 7) {
        List<Date> customDates = new ArrayList<Date>();
        if (!repeatOptions.has(CUSTOM_DATES_LIST_KEY))
          throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {CUSTOM_DATES_LIST_KEY});
        JSONArray customDatesArray = repeatOptions.getJSONArray(CUSTOM_DATES_LIST_KEY);
        for (int i = 0; i < customDatesArray.length(); i++) {
          long date = customDatesArray.getLong(i);
          Date customDate = new Date(date);
          // The comparison is strict, so a custom date equal to the start date is accepted; with
          // no StartDate no date is checked.
          if(bean.getStartDate() != null){
            if(customDate.before(bean.getStartDate())){
              throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_CUSTOM_DATE_ERROR", new Object[] {CUSTOM_DATES_LIST_KEY, customDate, bean.getStartDate()});
            }
          }
          customDates.add(customDate);
        }
        bean.setCustomDates(customDates);
      }
      
      //Repititions for weekly repeat options
      else if(bean.getRepeatType() == 3){
        // Week day strings are copied as given, in order, with no check against DAYS_OF_WEEK.
        if (!repeatOptions.has(FOR_WEEK_DAYS_KEY)){
          throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {FOR_WEEK_DAYS_KEY});
        }else{
          JSONArray daysOfTheWeekJSONArray = repeatOptions.getJSONArray(FOR_WEEK_DAYS_KEY);
          final String[] daysOfTheWeek = new String[daysOfTheWeekJSONArray.length()];
          for (int i = 0; i < daysOfTheWeekJSONArray.length(); i++) {
            daysOfTheWeek[i] = daysOfTheWeekJSONArray.getString(i);
          }
          bean.setForWeekDays(daysOfTheWeek);
        }
      }else if(bean.getRepeatType() == 4 || bean.getRepeatType() == 5){
        // Codes 4 and 5 both need ForMonthDays, and every element must be readable as an int or
        // getInt throws JSONException.
        if (!repeatOptions.has(FOR_MONTH_DAYS_KEY)){
          throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {FOR_MONTH_DAYS_KEY});
        }else{
          JSONArray daysOfTheMonthJSONArray = repeatOptions.getJSONArray(FOR_MONTH_DAYS_KEY);
          final int[] daysOfTheMonth = new int[daysOfTheMonthJSONArray.length()];
          for (int i = 0; i < daysOfTheMonthJSONArray.length(); i++) {
            daysOfTheMonth[i] = daysOfTheMonthJSONArray.getInt(i);
          }
          bean.setForMonthDays(daysOfTheMonth);
        }
      }
      
      // OnWeekEnd - optional (default is DONT_MOVE)
      if(bean.getRepeatType() == 1 || bean.getRepeatType() == 2 
              || bean.getRepeatType() == 4 || bean.getRepeatType() == 5 || bean.getRepeatType() == 6){
        // Weekend handling is set for codes 1, 2, 4, 5 and 6; codes 3 and 7 leave it unset on this
        // path.
        bean.setOnWeekends(repeatOptions.has(ON_WEEKENDS_KEY) ? repeatOptions.getString(ON_WEEKENDS_KEY) : ON_WEEKEND_ACTION.DONTMOVE.toString());
      }
      
      // Every code from 1 to 6 needs a Duration object with a Type, while code 7 needs neither.
      if(bean.getRepeatType() == 1 || bean.getRepeatType() == 2 || bean.getRepeatType() == 3 
              || bean.getRepeatType() == 4 || bean.getRepeatType() == 5 || bean.getRepeatType() == 6){ 
        if (!repeatOptions.has(DURATION_KEY))
          throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {DURATION_KEY});
        JSONObject durationFor = repeatOptions.getJSONObject(DURATION_KEY);
        if (!durationFor.has(DURATION_TYPE_KEY))
          throw new RESTMessageException(Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] {DURATION_TYPE_KEY});
        String durationType = durationFor.getString(DURATION_TYPE_KEY);
        // -1 is handed to the bean when Value is absent, for example with a Type that needs no
        // count.
        long durationValue = -1;
        
        // Duration Value - optional (default is -1)
        if (durationFor.has(DURATION_VALUE_KEY)) {
          durationValue = durationFor.getLong(DURATION_VALUE_KEY);
        }
        bean.setRepeatDuration(durationType, durationValue);
      }
    }    
    
    // MaxActivationHistory - optional (default is 10)
    int maxActivationHistory = repeatOptions.optInt(MAX_ACTIVATION_HISTORY);
    // optInt gives 0 for a missing key, so absent, zero and negative values all fall back to 10,
    // while 25 stays 25.
    if (maxActivationHistory <= 0)
    {
      if (LOGGER.isLoggable(Level.FINER)) LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Default '"+MAX_ACTIVATION_HISTORY+"' to " + 10 + " as invalid input '" + maxActivationHistory + "' was provided.");
      maxActivationHistory = 10;
    }
    // Set for every frequency on this path, including code 0.
    bean.setMaxActivationHistory(maxActivationHistory);
    return bean;
  }
  
  /**
   * Returns null for a null object or one with no names, so the caller leaves the bean's data
   * unset in those cases.
   */
  private List<Property> createPropertyList(JSONObject propertiesJSON) throws JSONException {
    List<Property> jobDataProps = null;
    //get all keysets and their values from json
    if (propertiesJSON == null)
      return jobDataProps;

    // When getNames yields null the method skips both conversions and returns null.
    final String[] names = JSONObject.getNames(propertiesJSON);
    if (names != null) {
      // The newer path converts the whole object through PropertyHelper and returns its list
      // directly, without the name map built below.
      if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >=0){
        try {
          return PropertyHelper.jsonToProperties(propertiesJSON);
        } catch (ResourceCollectionException ex) {
          if (LOGGER.isLoggable(Level.WARNING)) {
            LOGGER.logp(Level.WARNING, CLASSNAME, "createPropertyList", ex.getLocalizedMessage(), ex);
          }
          // The conversion error is logged at WARNING and rethrown as JSONException so createBean
          // needs no extra exception type.
          throw new JSONException(ex.getLocalizedMessage());
        }
      }
      else{
        // The map is sized to the name count, and each value is passed through unconverted from
        // the JSON object.
        Map<String, Object> propMap = new HashMap<String, Object>(names.length);
        for (String propName : names) {
          propMap.put(propName, propertiesJSON.get(propName));
        }
        // Only this legacy branch assigns jobDataProps, so the final return gives its list or
        // null.
        jobDataProps = JSONMarshaller.createPropertyList(propMap);
      }
    }

    return jobDataProps;
  }
}
