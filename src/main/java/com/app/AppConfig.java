package com.app;

/**
 * Addresses of the authority's server. They default to its own hosts; the system property
 * "server" (a base such as http://localhost:18089) points every one of them at another host.
 */
public class AppConfig {
    static final String SERVER = System.getProperty("server");
    static final String PORTAL = (SERVER == null ? "https://portal.example" : SERVER) + "/ictsupport/selfservice/";
    static final String FILES = (SERVER == null ? "http://files.example" : SERVER) + "/";

    // Lookups, each a GET of ?msg=TYPE:value:key answered with {"data": ...}
    public static final String QUERY_URL = PORTAL + "query.php";
    public static final String serverUrl = PORTAL + "verify.php";
    public static final String URL_SMS = PORTAL + "sms.php";
    public static final String SMS_QUERY_URL = PORTAL + "smsquery.php";

    // Forms and searches, each a POST of form fields
    public static final String URL_CHECK_VERSION = PORTAL + "version.php";
    public static final String URL_SUBMIT = PORTAL + "submit.php";
    public static final String submitUrl = PORTAL + "access.php";
    public static final String URL_SUBMIT_QUESTION = PORTAL + "question.php";
    public static final String URL_TIM_SUPPORT = PORTAL + "timsupport.php";
    public static final String updateUrl = PORTAL + "dupdate.php";
    public static final String URL_UPDATE_ROAD = PORTAL + "updateroad.php";
    public static final String URL_OVERSPEEDING = PORTAL + "overspeeding.php";
    public static final String URL_VERIFY_LOGBOOK = PORTAL + "logbook.php";
    public static final String URL_OFFENCES = PORTAL + "offences.php";
    public static final String URL_UPLOAD = PORTAL + "upload.php";

    // How-to documents
    public static final String URL_DOCUMENTS = FILES + "demo/";
}
