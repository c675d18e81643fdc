/*
 * Supplies the Korean-locale text for the save, restore and reset persistence command-line tools
 * as a fixed key-to-message table. ResourceBundle.getBundle selects this class by its _ko suffix
 * on the base name. The inherited ListResourceBundle lookup calls getContents to build its key
 * map, so callers read messages through getString rather than through the array. Keys absent here
 * resolve through the bundle's parent chain.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the shared static table. ResourceBundle creates instances reflectively,
 * which needs this public class and its implicit public no-argument constructor.
 */
public class PersToolsNLS_ko
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first loads its lookup table. Every row must be a
   * two-element pair with a String key and a non-null value, or that load fails.
   */
  @Override
  public Object [] [] getContents()
  {
    // Returns the single static array rather than building a new one, so every instance shares the
    // same rows.
    return contents;
  }

  /**
   * Keys must match the ones the other locale classes use, such as ExitStatus.0 and smsave.help,
   * because lookups go by key and row order does not matter. Multi-line help texts are joined with
   * + into one String per key at compile time. The {0} and {1} tokens are stored as literal text,
   * and the bundle itself does no substitution.
   */
  private static final Object[] [] contents = {
    {"ExitStatus.1","명령이 완료되었으나 오류가 발생했습니다.\n"},
    {"ExitStatus.0","명령이 완료되었습니다.\n"},
    {"ServerRunning","Director Server가 현재 활성 상태입니다.  이 명령을 실행하기 전에 서버를 정지하십시오."},
    {"RunningSave", "명령이 실행 중입니다. Director/log/smsave.log에서 실시간 상태와 결과를 모니터합니다.\n"},
      {"smrestore.help",
      "구문: smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n" +
      "          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n" +
      "\nIBM Systems Director 지속적 데이터(파일 시스템(마스터) 데이터 및 \n" +
      "데이터베이스 포함)를 백업 이미지에서 복원하려면 smrestore 명령을 사용하십시오.\n" +
      "\n" +
      "         -sourceDir\n" +
      "              파일을 백업할 위치입니다.\n" +
      "              지정하지 않은 경우 기본 위치는 /Director/backup/...입니다. \n" +
      "              기본 위치가 사용되면 /Director/backup/...에 한 세트의 저장 파일만 있을 수 있습니다. \n" +
      "              /Director/backup/...에 저장 파일이 한 세트 이상 있으면 이 매개변수가 필수로 설정됩니다. \n" +
      "         -dbSourceDir\n" +
      "              데이터베이스 백업 파일을 찾을 선택적 위치입니다.\n" +
      "              지정하지 않은 경우 위치는 기본적으로 데이터베이스 유형을 기반으로 지정됩니다.\n" +
      "         -dbUserName\n" +
      "              데이터베이스 액세스를 위한 선택적 사용자 이름입니다. dbUserPwd와 함께 사용해야 합니다.\n" +
      "              지정하지 않은 경우 현재 Director 신임 정보가 사용됩니다.\n" +
      "         -dbUserPwd\n" +
      "              데이터베이스 액세스를 위한 선택적 암호입니다. dbUserName과 함께 사용해야 합니다.\n" +
      "              지정하지 않은 경우 현재 Director 신임 정보가 사용됩니다.\n" +
      "         -noPrompt\n" +
      "              선택 사항입니다. 확인 프롬프트를 표시하지 않고 실행합니다.\n" },
      {"smsave.help",
        "구문: smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n" +
        "          -dbUserName [User] -dbUserPwd [Password] \n" +
        "\n파일 시스템(마스터) 데이터 및 데이터베이스를 포함하여 IBM Systems Director 영구 데이터의\n백업 이미지를 저장하려면 smsave 명령을 사용하십시오. -targetDir을 통해 별도로 \n지정하지 않을 경우 백업 이미지는 Director/backup/time_stamp 디렉토리에 저장됩니다. \n" +
        "원격 데이터베이스 구성의 경우 데이터베이스 백업은 데이터베이스를 실행 중인 \n시스템에 배치됩니다. 원격 데이터베이스의 경우 -dbTargetDir이 원격 시스템에 존재해야 합니다. \n" +
        "\n" +
        "         -targetDir\n" +
        "              백업 파일을 저장할 선택적 위치입니다.\n" +
        "              지정하지 않은 경우 위치는 /Director/backup/...입니다.\n" +
        "         -dbTargetDir\n" +
        "              데이터베이스 백업 파일을 저장할 선택적 위치입니다. 원격 데이터베이스의 경우 필수입니다.\n" +
        "              지정하지 않은 경우 위치는 기본적으로 데이터베이스 유형을 기반으로 지정됩니다.\n" +
        "         -dbUserName\n" +
        "              데이터베이스 액세스를 위한 선택적 사용자 이름입니다. dbUserPwd와 함께 사용해야 합니다.\n" +
        "              지정하지 않은 경우 현재 Director 신임 정보가 사용됩니다.\n" +
        "         -dbUserPwd\n" +
        "              데이터베이스 액세스를 위한 선택적 암호입니다. dbUserName과 함께 사용해야 합니다.\n" +
        "              지정하지 않은 경우 현재 Director 신임 정보가 사용됩니다.\n"
      
    },
    {"UserNamePrompt","데이터베이스 관리자 사용자 이름 입력:"},
    {"PasswordPrompt","데이터베이스 관리자 암호 입력:"},
    {"invalidValue","오류: 다음 매개변수는 올바르지 않은 {0}입니다."},
    {"RunningReset", "명령이 실행 중입니다. Director/log/smreset.log에서 실시간 상태와 결과를 모니터합니다.\n"},    
    {"\t",""},
    {"missingValue.invalid","오류: {0}에 값이 필요합니다.  {0} 매개변수 뒤에 값을 지정해야 합니다."},
    {"Confirm","이 조작은 모든 현재 데이터를 지정된 백업 세트로 바꿉니다.\n" +
     "계속하려면 예의 경우 \"1\"을 입력하거나 아니오의 경우 \"0\"을 입력하십시오. "},
    {"invalidRelease", "{0} 데이터를 {1}(으)로 복원이 지원되지 않습니다."},       
    {"smreset.help",
      "구문: smreset [-h | --help | -?] -noPrompt\n" +
      "\nIBM Systems Director Server를 설치 기본값으로 리턴하려면 smreset 명령을 사용하십시오.\n" +
      "이 명령은 새 데이터베이스로 변경하는 경우(예: \n" +
      "기본 Apache Derby 데이터베이스에서 엔터프라이즈 데이터베이스로 업그레이드하는 경우)에 실행해야 합니다.\n"  +
      "\n" +
      "         -noPrompt\n" +
      "              확인 프롬프트를 표시하지 않고 실행합니다. \n"  
    },
    {"RunningRestore", "명령이 실행 중입니다. Director/log/smrestore.log에서 실시간 상태와 결과를 모니터합니다.\n"},
    {"Missing.sourceDir","오류: -sourceDir을 지정하지 않았습니다.\n"}
  };
  
}
