package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 *     INavStatus Interface는 Console 기반 모델에 대한 상태 값을 표시하기 위한 정보를 가지고 있는 클래스<br>
  * <p>
 */
public interface INavStatus extends Comparable<INavStatus>
{
	/**
	 * constant CRITICAL 설정 - 심각한 상태
	 */
	public static final int CRITICAL = 0;
	/**
	 * constant WARNING 설정 - 경고
	 */
	public static final int WARNING = 1;
	/**
	 * constant INACTIVE 설정 - 비활성 상태
	 */
	public static final int INACTIVE = 2; 
	/**
	 * constant INFORMATION 설정 - 정보
	 */
	public static final int INFORMATION = 3;
	/**
	 * constant SERVICE 설정 - 서비스 상태
	 */
	public static final int SERVICE = 4;
	/**
	 * constant UNKNOWN 설정 - 알수없는 상태를 의미
	 */
	public static final int UNKNOWN = 5;
	/**
	 * constant NORMAL 설정- 일반적인 상태
	 */
	public static final int NORMAL = 6;

	//Status Icon Strings
	public static final String STATUS_UNRECOVERABLE_IMAGE = "statusCritical_obj16.gif";
	/**
	 * UNRECOVERABLE and CRITICAL share the same file name, so the two statuses look identical in
	 * the GIF icon set.
	 */
	public static final String STATUS_CRITICAL_IMAGE = "statusCritical_obj16.gif";
	public static final String STATUS_WARNING_IMAGE = "statusWarning_obj16.gif";
	/**
	 * INACTIVE uses the stopped image.
	 */
	public static final String STATUS_INACTIVE_IMAGE = "statusStopped_obj16.gif";
	public static final String STATUS_INFO_IMAGE = "statusInformation_obj16.gif";
	public static final String STATUS_SERVICE_IMAGE = "statusService_obj16.gif";	
	public static final String STATUS_UNKNOWN_IMAGE = "statusUnknown_obj16.gif"; 
	public static final String STATUS_NORMAL_IMAGE = "statusNormal_obj16.gif";    

	//Status SVG Icon Strings

	public static final String STATUS_UNRECOVERABLE_SVG_IMAGE = "statusCritical.svg";
	/**
	 * The same pairing applies in the SVG set, where UNRECOVERABLE and CRITICAL both use
	 * statusCritical.svg.
	 */
	public static final String STATUS_CRITICAL_SVG_IMAGE = "statusCritical.svg";
	public static final String STATUS_WARNING_SVG_IMAGE = "statusWarning.svg";
	public static final String STATUS_INACTIVE_SVG_IMAGE = "statusStopped.svg";
	public static final String STATUS_INFO_SVG_IMAGE = "statusInformation.svg";
	public static final String STATUS_SERVICE_SVG_IMAGE = "statusService.svg";	
	public static final String STATUS_UNKNOWN_SVG_IMAGE = "statusUnknown.svg"; 
	public static final String STATUS_NORMAL_SVG_IMAGE = "statusNormal.svg";    

     /**
      * UNRECOVERABLE  상태
      * condition that cannot be recovered
      */
	public static final int UNRECOVERABLE = -1;

	//---------------------------------------------------------------
	// Status Properties
	//---------------------------------------------------------------

	public String getId();

	/**
	 * Compare with the constants above, which run from UNRECOVERABLE (-1) and CRITICAL (0) up to
	 * NORMAL (6).
	 */
	public int getValue();

	public String getLabel();

	public String getTooltip();

	public String getMessage();

	/**
	 * GIF and SVG icons come from separate getters, matching the two icon constant sets above.
	 */
	public String getIcon();

	public String getSVGIcon();

	public INavTask getTask();

	public boolean isVisibleInTopology();

	/** Further display attributes of the status (such as "backgroundScalarImage"), by name; never null. */
	public java.util.Map<String, Object> getAttributes();

	public Object getAttribute(String name);

	public void setAttribute(String name, Object value);
}
