/*
 * Supplies the Korean text for a certificate-management command-line tool: usage messages, verbose
 * progress messages, an execution error message and the sections of its manual page. Everything is
 * one static table of key/text pairs handed to the standard ResourceBundle machinery through
 * getContents. Callers look entries up by key and never see this class directly. When the bundle
 * is obtained with ResourceBundle.getBundle, the "_ko" suffix selects it for a Korean locale, and
 * a key absent here is looked up in the parent bundle in that chain.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own: every lookup runs through the inherited ListResourceBundle
 * logic, which reads the static contents table. A key that needs its Korean text changed is edited
 * in that table, not here. Any key added here only takes effect if the calling code asks for that
 * same key string.
 */
public class CertMgrCLINLS_ko extends ListResourceBundle
{
   /**
    * Called by ListResourceBundle, not by application code, when it first needs to resolve a key;
    * the returned pairs are loaded into its own lookup map at that point. Later lookups go to that
    * map, so the contents table is read once per bundle instance.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static table itself. Each row must have exactly two cells, the key
      // first and the localized String second. During the load, ListResourceBundle throws
      // NullPointerException on a null key or value. A repeated key keeps the value loaded last.
      return contents;
   }
   
  
   private static final Object[][] contents =   
   {   
       {
        "manpage.certmgr.header.synopsis",   
        // Synopsis section
                      "\n사용법:\n" +
                      "       certmgr[-h | --help] [-L language]\n" +
                      "\n" +
                      "       certmgr[-L language] [-v]\n" +
                      "              <-e | -g | -i | -r | -s> [-c certfile]\n"
        
       },
       {
       "usage.filenotabs.certmgr",
       "-c에 대한 파일 매개변수는 절대 경로여야 합니다.\n"
       },
       {
           "msg.verbose.moip",
           "관리 오브젝트의 ID: {0}\n"
           },
       {
           "manpage.certmgr.header.operands",
           "\n피연산자:\n" +
           "\n" +
           "옵션:"
           },
           {
               "manpage.certmgr.header.main",
               "\ncertmgr 명령\n" +
               "\n" +
               "용도:\n" +
               " certmgr - Director 서버 인증 관리 유틸리티\n"
               },
               {
                   "msg.verbose.mofailure",
                   "새 인증서가 등록되었습니다: {0}\n"
                   },
                   {
                       "usage.missingcertarg.certmgr",
                       "file -c는 -i import 또는 -e export 명령과 함께 지정해야 합니다.\n"
                       },
                       {
                           "usage.nomo.certmgr",
                           "-e export 명령에 사용할 수 있는 관리 오브젝트 대상이 없습니다.\n"
                           },
                           {
                               "msg.verbose.trustCredentialCreateError",
                               "신뢰 루트 인증서 항목을 가져올 수 없습니다. 베일링 중.\n"
                               },
                               {
                                   "msg.verbose.CommandComplete",
                                   "다음 관리 오브젝트에서 {0}이(가) 완료되었습니다: {1}\n"
                                   },
                                   {
                                       "msg.verbose.trustCredentialDNE",
                                       "새 신뢰 루트 인증서 항목 작성 중.\n"
                                       },
                                       {
                                           // Option descriptions of the man page
                                           "manpage.option.all.certmgr",
                                           "\n" + 
                                           "       -c | --cert\n" +
                                           "              다음 명령에서 사용하는 입력 또는 출력 파일:\n" +
                                           "                  export - 인증서 서명 요청(CSR)의 출력 위치를\n" +
                                           "                           지정하는 절대 파일 경로\n" +
                                           "                  import - 가져올 CA 응답 인증서 위치를 지정하는\n" +
                                           "                           절대 파일 경로\n" +
                                           "                  revoke - 신뢰 CA에서 발행한 CRL의 위치를 지정하는\n" +
                                           "                           절대 파일 경로\n" +
                                           "                  set    - 신뢰 루트 CA 인증서의 위치를 지정하는\n" +
                                           "                           절대 파일 경로\n" +
                                           "              파일은 인터넷 RFC 1421 표준에 따라 정의된 인쇄 가능한\n" +
                                           "              인코딩 형식이어야 합니다.\n" +
                                           "              이 형식을 Base 64 인코드 형식이라고도 합니다.\n" +
                                           "              파일은 2진 형식이 아니어야 합니다.\n" +
                                           "       -e | --export\n" +
                                           "              cert_sign_req에서 지정한 절대 경로 및 파일 이름을\n" +
                                           "              사용하여 인증서 서명 요청(CSR) 파일을 생성합니다. \n 생성된 CSR 파일은 표준 base64 인코드 파일이며 보안 인증서의\n 써드 파티 서명자에게 전송될 수 있습니다.\n" +
                                           "       -g | --generate\n" +
                                           "              새 base64 인코드 자체 서명 인증서를 생성하여 모든\n" +
                                           "              레벨 1 관리 시스템과 인증서 인증을 지원하는 기타\n" +
                                           "              관리 오브젝트에 분배합니다. IBM Diretor 생성 보안\n 인증서는 364일 동안 유효합니다.\n 시스템 관리자는 인증서가 만기가 다가올 때\n 알립니다.\n -h | -?\n" +
                                           "              간단한 도움말을 표시합니다.\n" +
                                           "       --help\n" +
                                           "              전체 도움말을 나열합니다(man page와 같음).\n" +
                                           "       -i | --import\n" +
                                           "              cert_file에서 지정한 절대 경로 및 파일 이름을 사용하여\n" +
                                           "              서명된 base64 인코드 보안 인증서를 가져와 모든\n" +
                                           "              레벨 1 관리 시스템과 인증서 인증을 지원하는 기타\n" +
                                           "              관리 오브젝트에 분배합니다.\n" +
                                           " -L | --lang language\n" +
                                           "        명령을 실행할 로케일을 지정합니다. \n" +
                                           "       -r | --revoke\n" +
                                           "              crl_file에서 지정한 절대 경로 및 파일 이름을 사용하여\n" +
                                           "              인증서 취소 목록(CRL) 파일을 가져와 모든 레벨 1\n" +
                                           "              관리 시스템과 인증서 인증을 지원하는 기타\n" +
                                           "              관리 오브젝트에서 파일에 나열된 보안 인증서를\n" +
                                           "              취소합니다.\n" +
                                           "       -s | --set\n" +
                                           "              root_cert_file에서 지정한 절대 경로 및 파일 이름을\n" +
                                           "              사용하여 base64 인코드 루트 인증서 파일을 가져와\n" +
                                           "              서명자와의 신뢰 관계를 설정합니다. 이 조치는\n 일반적으로 보안 인증서의 각 서명자마다 \n 한 번만 필요합니다. 이 명령은 써드 파티에서 서명한\n 인증서를 가져올 때만 필요하며, 기본적으로\n Director 서버가 사용하는 자체 서명 인증서에는\n 적용되지 않습니다.\n" +
                                           "       -v | --verbose\n" +
                                           "              표준 출력에 자세한 메시지를 기록합니다.\n"
                                           },
                                           {
                                               "usage.fileexists.certmgr",
                                               "파일이 없습니다: {0}\n"
                                               },
                                               {
                                                   "msg.verbose.trustCredentialDeleteError",
                                                   "신뢰 루트 인증서 항목을 삭제할 수 없습니다. 베일링 중.\n"
                                                   },
                                                   {
                                                       "msg.verbose.trustCredentialStoring",
                                                       "새 신뢰 루트 인증서 신임 저장 중.\n"
                                                       },
                                                       {
                                                           "msg.verbose.mosuccess",
                                                           "새 인증서가 등록되었습니다: {0}\n"
                                                           },
                                                           {
                                                               "msg.verbose.keytoolOptions",
                                                               "키 도구 명령: {0}.\n"
                                                               },
                                                               // Command has been started on the given management objects
                                                               {
                                                                   "msg.verbose.RunningCmd",
                                                                   "다음 관리 오브젝트에서 {0}이(가) 실행 중입니다: {1}\n"
                                                                   },
                                                                   {
                                                                       "msg.verbose.motostring",
                                                                       "관리 오브젝트 : {0}\n"
                                                                       },
                                                                       {
                                                                           "msg.verbose.revokeUnsupportedOption",
                                                                           "인증서 호출이 현재 지원되지 않는 옵션입니다.\n"
                                                                           },
                                                                           {
                                                                               "msg.verbose.invokeMethod",
                                                                               "메소드 호출 중...\n"
                                                                               },
                                                                                       {
                                                                                           "usage.invalidcertarg.certmgr",
                                                                                           "-c 옵션은 -i import 또는 -e export 명령만 함께 지정할 수 있습니다.\n"
                                                                                           },
                                                                                                       {
                                                                                                           "usage.display.certmgr",
                                                                                                           "\n" +
                                                                                                           "사용법:\n" +
                                                                                                           "       certmgr [-h |--help] [-L language]\n" +
                                                                                                           "\n" +
                                                                                                           "       certmgr [-v] [-L language]\n" +
                                                                                                           "              <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n" +
                                                                                                           "\n" +
                                                                                                           "       -c | --cert\n" +
                                                                                                           "              다음 명령에서 사용하는 입력 또는 출력 파일:\n" +
                                                                                                           "                  export - 인증서 서명 요청(CSR)의 출력 위치를\n" +
                                                                                                           "                           지정하는 절대 파일 경로\n" +
                                                                                                           "                  import - 가져올 CA 응답 인증서 위치를 지정하는\n" +
                                                                                                           "                           절대 파일 경로\n" +
                                                                                                           "                  revoke - 신뢰 CA에서 발행한 CRL의 위치를 지정하는\n" +
                                                                                                           "                           절대 파일 경로\n" +
                                                                                                           "                  set    - 신뢰 루트 CA 인증서의 위치를 지정하는\n" +
                                                                                                           "                           절대 파일 경로\n" +
                                                                                                           "              파일은 인터넷 RFC 1421 표준에 따라 정의된 인쇄 가능한\n" +
                                                                                                           "              인코딩 형식이어야 합니다.\n" +
                                                                                                           "              이 형식을 Base 64 인코드 형식이라고도 합니다.\n" +
                                                                                                           "              파일은 2진 형식이 아니어야 합니다.\n" +
                                                                                                           "       -e | --export\n" +
                                                                                                           "              서명할 고객 또는 써드 파티 CA의 인증 서명 요청(CSR)을\n" +
                                                                                                           "              내보냅니다.  이 CSR은 Director 서버 키스트오 현재\n 개인용 키를 기반으로 합니다. 먼저 새 키를 생성하려면\n -g generate 옵션을 사용하십시오.\n" +
                                                                                                           "       -g | --generate\n" +
                                                                                                           "              기존 Director 서버 개인용 키와 공용 인증서를\n" +
                                                                                                           "              새로운 키 쌍으로 바꾸는 새 자체 서명 인증서를\n" +
                                                                                                           "              생성합니다.\n" +
                                                                                                           " -h | -?\n" +
                                                                                                           "              간단한 도움말을 표시합니다.\n" +
                                                                                                           "       --help\n" +
                                                                                                           "              전체 도움말을 나열합니다(man page와 같음).\n" +
                                                                                                           "       -i | --import\n" +
                                                                                                           "              지정된 모든 관리 오브젝트에 사용하기 위해\n" +
                                                                                                           "              고객 또는 써드 파티 CA에서 서명한 인증서를 가져옵니다.\n" +
                                                                                                           " -L | --lang language\n" +
                                                                                                           "        명령을 실행할 로케일을 지정합니다. \n" +
                                                                                                           "       -r | --revoke\n" +
                                                                                                           "              지정된 관리 오브젝트의 Director 서버 인증서를\n" +
                                                                                                           "              취소합니다.\n" +
                                                                                                           "       -s | --set\n" +
                                                                                                           "              신뢰 고객 또는 써드 파티 CA 루트 인증서를 가져옵니다.\n" +
                                                                                                           "       -v | --verbose\n" +
                                                                                                           "              표준 출력에 자세한 메시지를 기록합니다.\n"
                                                                                                           },
                                                                               {
                                                                                   "msg.verbose.addCertificate",
                                                                                   "인증서 요청 작성 중...\n"
                                                                                   },
                                                                                                                           {
                                                                                                                               "msg.verbose.mocmdmatches",
                                                                                                                               "지정된 조작과 호환되는 관리 오브젝트의 수: {0}\n"
                                                                                                                               },
                                                                                                                           {
                                                                                                                               "msg.verbose.trustCredentialExists",
                                                                                                                               "기존의 신뢰 루트 인증서 항목 겹쳐쓰는 중.\n"
                                                                                                                               },
                                                                                                           // Trailer section for the CLI command
                                                                                                           {
                                                                                                               "manpage.certmgr.trailer",
                                                                                                               "\n" +
                                                                                                               "종료 상태:\n" +
                                                                                                               "      0  = 조작이 성공했습니다.\n" +
                                                                                                               "       1   = 사용법 오류가 발생했습니다.\n" +
                                                                                                               "      10 = 파일을 찾을 수 없습니다.\n" +
                                                                                                               "      26 = 올바르지 않은 오브젝트 유형이 지정되었습니다.\n" +
                                                                                                               "      50 = 인증서 생성에 실패했습니다.\n" +
                                                                                                               "      51 = 인증서 가져오기에 실패했습니다.\n" +
                                                                                                               "      52 = 인증서 취소에 실패했습니다.\n" +
                                                                                                               "      53 = 인증서 내보내기에 실패했습니다.\n" +
                                                                                                               "      54 = 인증서 설치에 실패했습니다.\n" +
                                                                                                               "      55 = 가져오기 파일을 찾을 수 없습니다.\n" +
                                                                                                               "      56 = 가져오기 파일이 이미 있습니다.\n" +
                                                                                                               "      57 = 내보내기가 있는 관리 오브젝트가 없습니다.\n" +
                                                                                                               "      58 = 요청에 적합한 관리 오브젝트가 없습니다.\n" +
                                                                                                               "      59 = 가져오기 파일이 절대가 아닙니다.\n" +
                                                                                                               "\n" +
                                                                                                               "예제:\n" +
                                                                                                               " 1. 다음 명령은 Director 서버에 대한 새 자체 서명 인증서를\n" +
                                                                                                               " 생성하여 이 인증서를 모든 관리 오브젝트에 적용합니다.\n" +
                                                                                                               "             dircli certmgr -g\n" +
                                                                                                               "\n" +
                                                                                                               "      2. 다음 명령은 지정된 파일로 인증서 서명 요청(CSR)을 \n" +
                                                                                                               " 내보냅니다. 파일은 Base 64 인코드 형식으로\n" +
                                                                                                               " 출력됩니다. 인증 기관(CA)에서 요청을 서명할 수 있습니다.\n" +
                                                                                                               "             dircli certmgr -e -c <absolute path>ibmd.csr\n" +
                                                                                                               "\n" +
                                                                                                               "      3. 다음 명령은 지정된 파일에서 신뢰 루트 인증서를\n" +
                                                                                                               " 가져옵니다. 이 명령은 CA에서 서명한 인증서를\n" +
                                                                                                               " 가져오기 전에 수행되어야 합니다. 파일은 Base 64 인코드\n" +
                                                                                                               " 형식이어야 합니다.\n" +
                                                                                                               "             dircli certmgr -s -c <absolute path>rootca.cert\n" +
                                                                                                               "\n" +
                                                                                                               "      4. 다음 명령은 CA에서 발생한 인증서 응답을 가져옵니다.\n" +
                                                                                                               "         파일은 Base 64 인코드 형식이어야 합니다.\n" +
                                                                                                               "         이 명령을 실행하기 전에 -s 명령을 사용하여 신뢰 루트 CA를 가져와야 합니다.\n" +
                                                                                                               "         그렇지 않으면 이 명령이 실패합니다.\n" +
                                                                                                               "             dircli certmgr -i -c <absolute path>ibmd.cert\n" +
                                                                                                               "\n" +
                                                                                                               "      5. 다음 명령은 관리 오브젝트의 지정된 세트에서 인증서를\n" +
                                                                                                               " 취소합니다. 인증서 취소 목록(CRL)은 Base 64 인코드\n" +
                                                                                                               " 형식이어야 합니다. CRL은 -s set 명령에 가져온 CA와\n" +
                                                                                                               " 일치해야 합니다.\n" +
                                                                                                               "             dircli certmgr -r -c <absolute path>rootca.crl\n"
                                                                                                               },
                                                                                                                               {
                                                                                                                                   "msg.verbose.motargetmatches",
                                                                                                                                   "입력 대상과 일치하는 관리 오브젝트 수: {0}\n"
                                                                                                                               },
                                                                                                       {
                                                                                                           "manpage.certmgr.header.description",
                                                                                                           "\n" +
                                                                                                           "설명:\n" +
                                                                                                           " certmgr 명령은 Director 서버 키스토어를 관리하는 방법을\n" +
                                                                                                           " 제공합니다. 옵션에는 자체 서명 Director 서버 인증서 생성,\n" +
                                                                                                           " 인증서 서명 요청(CCR) 내보내기, 고객 또는 써드 파티에서\n" +
                                                                                                           " 서명한 인증서 가져오기 및 손상된 인증서 취소 등이 \n" +
                                                                                                           " 포함됩니다.\n"
                                                                                                       },
                                                                                                                           {
                                                                                                                               "exec.error.CommandFailed",
                                                                                                                               "실행 오류: 다음 관리 오브젝트에서 {0}이(가) 실패했습니다: {1}\n"
                                                                                                                               },
                                                                                                               {
                                                                                                                   "usage.filenotfound.certmgr",
                                                                                                                   "파일이 없습니다: {0}\n"
                                                                                                                   },
                                                                                                                                                       {
                                                                                                                                                           "msg.verbose.keytoolRC",
                                                                                                                                                           "키 도구 리턴 코드: {0}.\n"
                                                                                                                                                       }
                                                                                                   ,
                                                                                                   
   };
   
}
