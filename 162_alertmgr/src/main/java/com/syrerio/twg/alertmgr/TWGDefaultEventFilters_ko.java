/*
 * Provides the Korean text for each event filter key. ResourceBundle.getBundle loads it when the
 * requested locale's language is ko.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_ko extends ListResourceBundle {
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The keys must match those of the other language bundles character for character. A lookup
	 * whose key does not match falls through to a parent bundle, or else fails.
	 */
	private static final Object[][] contents = {
		{"hardwarefilterkey","하드웨어 예상된 오류 경보 이벤트"},
		{"memorykey","메모리 사용"},
	    {"envfilterkey","환경 센서 이벤트"},
		{"storagefilterkey","스토리지 이벤트"},
		{"securityfilterdesckey","보안 프로토콜에서 생성된 이벤트만 처리합니다."},
		{"inventorykey","자원 명세"},
		{"envfilterdesckey","시스템 환경의 조건(예: 전압 및 온도)과 관련된 이벤트만 처리합니다."},
		{"cpufilterdesckey","프로세서(CPU)의 상태가 변경된 경우 생성된 이벤트만 처리합니다."},
		{"inventorydesckey","IBM Systems Director 자원 명세의 상태에서 변경이 발견되는 경우에 생성되는 이벤트만 처리합니다."},
		{"diskdesckey","가용성을 고려하여 시스템에서 현재 사용 가능한 하드 디스크 공간이 변경될 때 생성되는 이벤트만 처리합니다."},
		{"systemofflinekey","Common Agent 오프라인"},
		{"cpukey","프로세서 사용"},
		{"storagefilterdesckey","스토리지 구성요소(예: RAID 구성)에서 생성된 이벤트만 처리합니다."},
		{"systemofflinedesckey","Common Agent가 오프라인 상태로 변경될 때 생성된 이벤트만 처리합니다."},
		{"hardwarefilterdesckey","하드웨어 구성요소에 대해 예상된 오류 분석이 발견된 경우 생성된 이벤트만 처리합니다."},
		{"diskkey","디스크 활용"},
		{"securityfilterkey","보안 이벤트"},
		{"memorydesckey","가용성을 고려하여 시스템에서 현재 사용 가능한 메모리를 변경할 때 생성된 이벤트만 처리합니다. "}
	};

}
