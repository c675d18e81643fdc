/*
 * Supplies Korean text for the platform agent update installer's messages as a ListResourceBundle.
 * Each public key constant holds a string equal to its own name, and CONTENTS pairs each key with
 * its localized message, so callers look messages up by passing these constants to the bundle.
 * Messages carry positional placeholders such as {0}, which the caller must fill with system
 * names, update names, commands or error text.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

public class PlatformAgentInstallResources_ko extends ListResourceBundle
{
	/**
	 * Legal notice kept as a compile-time constant; it is not a bundle entry, since only the rows
	 * listed in CONTENTS are.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 1999, 2014 " + //$NON-NLS-1$
			"All Rights Reserved " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplicate or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Fully qualified name of this class written as a literal, so it must be edited by hand if the
	 * class is moved or renamed, because nothing derives it.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_ko";

	public static final String copyright = "copyright";

	/**
	 * From here on each key's value matches its identifier. The CONTENTS rows reference these
	 * constants, so changing a value keeps the rows consistent, but any caller that passes the old
	 * literal key would no longer find its message.
	 */
	public static final String BUNDLE_NAME = "BUNDLE_NAME";

	public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT";

	public static final String NO_CONNECTION_TO_MEP = "NO_CONNECTION_TO_MEP";

	public static final String INSTALLING_ERROR = "INSTALLING_ERROR";

	public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE";

	public static final String CANT_VALIDATE_PATH = "CANT_VALIDATE_PATH";

	public static final String UPDATE_NOT_INSTALLED = "UPDATE_NOT_INSTALLED";

	public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR";

	public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED";

	public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED";

	public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED";

	public static final String AGENT_INSTALL_MSG = "AGENT_INSTALL_MSG";

	public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART";

	public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED";

	public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION";

	/**
	 * Rows are {key, message} pairs. Placeholder indexes follow argument order, not sentence
	 * order: in CIM_SERVER_STATUS_FAILED the text names {1}, the system, before {0}, the command
	 * line. UPDATE_NOT_INSTALLED_CMD_STR expects four arguments, {0} through {3}.
	 * CANT_GET_INSTALL_CMD_LINE uses {0} twice, so one argument fills both the message and the
	 * suggested cleanup command. A key missing from this array makes a Korean lookup fall back to
	 * a parent bundle, or throw MissingResourceException if no bundle has it.
	 */
	private static final Object[][] CONTENTS = {
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$
			{ BUNDLE_NAME, "Platform Agent 설치 확장자." }, //$NON-NLS-1$
			{ INVALID_ENDPOINT,
					"DNZSWD300E \"{0}\" 시스템의 통신 프로토콜에 액세스할 수 없거나 지원되지 않습니다. 액세스 가능한 CAS 또는 CIM 프로토콜에 연결한 다음 조작을 재시도하십시오." }, //$NON-NLS-1$
			{ NO_CONNECTION_TO_MEP,
					"DNZSWD301E \"{0}\" 시스템에 완전히 액세스할 수 없습니다. 시스템에 연결되어 있는지 확인하고 시스템에 액세스 가능한지 확인한 다음 조작을 재시도하십시오." }, //$NON-NLS-1$
			{ INSTALLING_ERROR,
					"DNZSWD302E 업데이트 설치 태스크 중에 오류가 발생했습니다. 위에서 관련된 이전 오류를 검색하여 각 오류를 수정한 다음 조작을 재시도하십시오." }, //$NON-NLS-1$
			{ CANT_GET_INSTALL_CMD_LINE,
					"DNZSWD304E \"{0}\" 업데이트에 대한 설치 명령을 검색할 수 없습니다. 관련 데이터베이스에 잠재적인 오류가 있거나, 명령행 파일이 누락되었거나 정의되어 있지 않습니다. \"smcli cleanupd -m -F -v {0}\" 명령을 실행하여 업데이트를 삭제한 다음 업데이트를 다시 구하여 조작을 재시도하십시오. 문제가 지속되면 업데이트를 위해 .dd.xml 파일을 열고 나열된 설치 명령을 입력하여 업데이트를 수동으로 설치하십시오." }, //$NON-NLS-1$
			{
					CANT_VALIDATE_PATH,
					"DNZSWD305E \"{0}\" 시스템에서 업데이트 설치를 계속 진행하기 위한 업데이트 경로를 유효성 검증할 수 없습니다. 시스템에 연결되어 있는지와 시스템이 액세스 가능한지 확인한 다음 조작을 재시도하십시오." }, //$NON-NLS-1$
			{
					UPDATE_NOT_INSTALLED,
					"DNZSWD306E 업데이트의 시스템 문제 또는 오류로 인해 \"{0}\" 업데이트가 \"{1}\" 시스템에 설치되지 않았습니다. 시스템에 연결되어 있는지와 시스템이 액세스 가능한지 확인한 다음 조작을 재시도하십시오. 문제가 지속되면 업데이트를 위해 .dd.xml 파일을 열고 나열된 설치 명령을 입력하여 업데이트를 수동으로 설치하십시오." }, //$NON-NLS-1$

			{
					UPDATE_NOT_INSTALLED_CMD_STR,
					"DNZSWD313E 업데이트의 시스템 문제 또는 오류로 인해 \"{0}\" 업데이트가 \"{1}\" 시스템에 설치되지 않았습니다. 오류 메시지는 \"{2}\"입니다. 사용 가능한 공간 전제조건이 충족되고 액세스 가능한 시스템에 연결되어 있는지 확인한 다음 조작을 다시 시도하십시오. 문제가 지속되면 시스템에서 설치 명령 \"{3}\"을(를) 수동으로 실행하십시오." }, //$NON-NLS-1$

			{
					PROMOTETOCIM_SYSTEMDISCOVERY_FAILED,
					"DNZSWD307W \"{0}\" 시스템의 시스템 발견에 실패했거나 구성된 제한시간 이내에 완료하지 못했습니다. 시스템에 연결되어 있는지와 SSH 또는 DCOM 프로토콜을 사용하여 액세스 가능한지 확인하십시오. 시스템의 \"시스템 발견\" 태스크를 수동으로 초기화하고 CIM 프로토콜을 사용하여 시스템에 액세스할 수 있는지 확인하십시오. 문제가 지속되면 시스템의 \"운영 체제\" 및 \"서버\" 자원을 제거하고 시스템의 \"시스템 발견\" 태스크를 수동으로 초기화하십시오." }, //$NON-NLS-1$
			{
					RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED,
					"DNZSWD308W IBM Systems Director Core Services 5.2x에서 Platform Agent 6.x으로 업그레이드한 후 RHEL 시스템 \"{0}\"의 Common Agent가 오프라인 상태입니다. 시스템의 \"운영 체제\" 및 \"서버\" 자원을 제거하고 시스템의 \"시스템 발견\" 태스크를 수동으로 초기화하십시오. 문제가 지속되면 CAS 프로토콜을 사용하여 시스템에 액세스할 수 있는지 확인하십시오." }, //$NON-NLS-1$
			{
					RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED,
					"DNZSWD309W IBM Systems Director Core Services 5.2x에서 Platform Agent 6.x으로 업그레이드한 후 RHEL 시스템 \"{0}\"의 Platform Agent가 오프라인 상태입니다. 시스템의 \"운영 체제\" 및 \"서버\" 자원을 제거하고 시스템의 \"시스템 발견\" 태스크를 수동으로 초기화하십시오. 문제가 지속되면 CIM 프로토콜과 SSH 또는 DCOM 프로토콜을 사용하여 시스템에 액세스할 수 있는지 확인하십시오." }, //$NON-NLS-1$
			{ AGENT_INSTALL_MSG,
					"DNZSWD310E 업데이트 설치 프로그램의 오류 메시지: \"{0}\"." }, //$NON-NLS-1$
			{ WAIT_FOR_CAS_RESTART,
					"DNZSWD311I Common Agent 서비스가 \"{0}\" 시스템에서 재시작하기를 기다리는 중입니다. 최대 한 시간까지 걸릴 수 있습니다." }, //$NON-NLS-1$
			{ CIM_SERVER_STATUS_FAILED,
					"DNZSWD312W 플랫폼 에이전트가 업데이트되었습니다. 그러나 \"{1}\" 시스템에서 \"{0}\" 명령행을 사용하여 CIM 서버를 재시작하지 못했습니다. 오류 메시지는 \"{2}\"입니다. \"{3}\" 명령행을 사용하여 CIM 서버를 수동으로 재시작하십시오. CIM 서버가 재부트되지 않으면 이 시스템을 수동으로 재시작한 다음 이 시스템에서 자원 명세를 다시 수집하십시오." }, //$NON-NLS-1$
			{ PA_UPDATING_VALIDATOR_EXCEPTION,
					"DNZSWD314E \"{1}\" 시스템에 대한 \"{0}\" 업데이트의 유효성을 검증하는 동안 오류가 발생했습니다." } }; //$NON-NLS-1$

	/**
	 * Returns the static array itself rather than a copy, so every call and every instance share
	 * the same rows; ListResourceBundle reads them to build its key lookup.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
