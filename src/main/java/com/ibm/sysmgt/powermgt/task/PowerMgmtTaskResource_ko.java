/*
 * Supplies Korean display text for the power management category and its tasks, under the same
 * keys as the default bundle. getBundle picks this class for Korean locales by its _ko suffix.
 * Keys it lacks come from the parent bundles.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the Korean translation resource bundle
 */
public class PowerMgmtTaskResource_ko extends ListResourceBundle{
	/**
	 * ListResourceBundle reads the returned table once to build its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 pairs of Hangul text. The source must be compiled with the encoding it is saved in,
	 * or these string literals will be misread.
	 */
	private static final Object[][] contents = 
	{
		      {"PowerMgmtCategory.Title", "전원 관리"},
			{"PowerOn.Title", "전원 켜기"},
			 {"PowerOn.Description", "관리 자원의 전원을 켭니다."},
			 {"PowerOffNow.Title", "지금 전원 끄기"},
			 {"PowerOffNow.Description", "일반적으로 아웃밴드 통신으로 활성화된 관리 자원의 전원을 즉시 끕니다."},
			 {"PowerOnHold.Title", "보류 상태로 전원 켜기"},
			 {"PowerOnHold.Description", "보류 상태로 관리 자원 전원을 켭니다."},
			 {"PowerOnRelease.Title", "릴리스 상태로 전원 켜기"},
			 {"PowerOnRelease.Description", "릴리스 상태로 관리 자원 전원을 켭니다."},
			 {"Restart.Title", "재시작"},
			 {"Restart.Description", "일반적으로 인밴드 통신으로 활성화된 관리 자원을 소프트 리셋합니다."},
			 {"RestartNow.Title", "지금 재시작"},
			 {"RestartNow.Description", "일반적으로 아웃밴드 통신으로 활성화된 관리 자원을 즉시 리셋합니다."},
			 {"Resume.Title", "재개"},
			 {"Resume.Description", "관리 자원을 재개합니다."},
			 {"ShutDown.Title", "종료"},
			 {"ShutDown.Description", "관리 자원을 종료합니다."},
			 {"ShutDownAndPowerOff.Title", "종료 후 전원 끄기"},
			 {"ShutDownAndPowerOff.Description", "운영 체제를 종료하고 관리 자원의 전원을 끕니다."},
			 {"Suspend.Title", "일시정지"},
			 {"Suspend.Description", "관리 자원을 일시 정지합니다."}
	};


}
