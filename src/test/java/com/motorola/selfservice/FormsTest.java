/*
 * Fills in and submits the self-service forms against the local AuthorityServer, which is started
 * before each test. It then checks what follows: the thank-you dialog or toast, the tab-separated
 * line the server keeps in submissions.txt, the toast for each refused form, and the toasts shown
 * when the server is stopped or stalls. Response and error listeners are also called directly with
 * made-up replies and Volley errors, so their handling is checked without the network. Tests read
 * Robolectric's records of shown dialogs and toasts, so several helpers reset those records first
 * or run the main looper until the expected one appears.
 */
package com.motorola.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import authority.AuthorityServer;

import com.Options;
import com.Ui;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Field ids in the order the type helper fills them. DUPDATE lines up with txtDat1 to txtDat6
     * in the posted line, and TOPIC_FORM with txtDat3 to txtDat5.
     */
    private static final int[] DUPDATE = {R.id.coc, R.id.idno, R.id.refno, R.id.names, R.id.nonCompianceCase,
            R.id.email};
    private static final int[] ROAD = {R.id.roadname, R.id.location, R.id.roadissue};
    private static final int[] TOPIC_FORM = {R.id.nonCompianceCase, R.id.email, R.id.phone};
    private static final String TIMEOUT = "Oops. Timeout error! Try again please";
    private static final String AUTH = "Oops. Authentication Error!. Try again later";
    private static final String NETWORK = "Oops. Network Error! Check your network Connectivity";
    private static final String PARSE = "Oops. Parse Error! Contact the system Admin";
    private static final String OFFLINE = "Oops. No Internet Connection! Check your data connection";
    private static final String FILL = "Please fill all the details!";
    private static final String TOPIC = "Please select the topic from the drop down";

    @Before
    public void startServer() {
        Ui.server();
    }

    @Test
    public void currentVersionOpensOptions() {
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        Ui.click(welcome, R.id.button5);
        // The Options start follows the server's reply, so the test waits for it instead of
        // reading the started intent at once.
        Ui.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(Options.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // After half a second nothing more has been started, which shows the click led to exactly
        // one start.
        Ui.settle();
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // a reply that starts with the marker
        new SubmitResponseListener(welcome).onResponse("V2");
        // The listener is called directly, with no request made, and still starts Options.
        assertEquals(Options.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldVersionShowsTheUpdateNoticeThatOkCloses() {
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        // Setting the version field before the click makes the check report an outdated app; the
        // notice below is what that path shows.
        welcome.version = "Version6";
        Ui.click(welcome, R.id.button5);
        AlertDialog notice = dialogSaying("You are not running the latest app version.");
        ok(notice);
        assertFalse(notice.isShowing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Ui.shown settles first, so a second notice from a late reply would make the count 2.
        assertEquals(1, Ui.shown(String.valueOf(shadowOf(notice).getMessage())));
    }

    @Test
    public void generalServicesPostsTheTopicAndCase() {
        GeneralServices form = Robolectric.setupActivity(GeneralServices.class);
        type(form, TOPIC_FORM, "Slow renewal at Likoni", "gs@mail.ke", "0722000001");
        // The spinner position picks the topic that is posted. Here position 2 gives topic=Motor
        // Vehicle Inspection; in the next two tests, position 3 gives Transfer and position 6
        // gives Renew Driving Licence.
        pick(form, 2);
        Ui.click(form, R.id.btnSubmit);
        thanked(form, "submit.php\ttopic=Motor Vehicle Inspection\ttxtDat3=Slow renewal at Likoni\ttxtDat4=gs@mail.ke"
                + "\ttxtDat5=0722000001");
    }

    @Test
    public void timSupportPostsTheTopicAndCase() {
        TimSupport form = Robolectric.setupActivity(TimSupport.class);
        type(form, TOPIC_FORM, "Transfer stuck", "tim@mail.ke", "0722000002");
        pick(form, 3);
        Ui.click(form, R.id.btnSubmit);
        thanked(form, "timsupport.php\ttopic=Transfer\ttxtDat3=Transfer stuck\ttxtDat4=tim@mail.ke"
                + "\ttxtDat5=0722000002");
    }

    @Test
    public void questionAndAnswerPostsTheTopicAndQuestion() {
        QuestionAndAnswer form = Robolectric.setupActivity(QuestionAndAnswer.class);
        type(form, TOPIC_FORM, "Which documents?", "qa@mail.ke", "0722000003");
        pick(form, 6);
        Ui.click(form, R.id.btnSubmit);
        thanked(form, "question.php\ttopic=Renew Driving Licence\ttxtDat3=Which documents?\ttxtDat4=qa@mail.ke"
                + "\ttxtDat5=0722000003");
    }

    @Test
    public void accessToInformationIsRefusedWithoutTheRequestThenPostsCaseEmailPhoneName() {
        AccesstoInfo form = Robolectric.setupActivity(AccesstoInfo.class);
        // The request field holds only a space, which counts as empty.
        type(form, new int[] {R.id.nonCompianceCase, R.id.email, R.id.phone, R.id.name},
                " ", "ai@mail.ke", "0722000004", "Wanjiru Otieno");
        Ui.click(form, R.id.btnSubmit);
        Dialog progress = ShadowDialog.getLatestDialog();
        Ui.waitFor(() -> !progress.isShowing());
        // The progress dialog still opens and closes, but no thank-you dialog follows, the typed
        // email stays and no stored line carries this phone number.
        assertSame("no thank-you dialog", progress, ShadowDialog.getLatestDialog());
        assertEquals("ai@mail.ke", ((TextView) form.findViewById(R.id.email)).getText().toString());
        assertFalse(String.join("\n", submissions()).contains("0722000004"));
        Ui.type(form, R.id.nonCompianceCase, "Crash statistics 2023");
        Ui.click(form, R.id.btnSubmit);
        thanked(form, "access.php\ttxtDat3=Crash statistics 2023\ttxtDat4=ai@mail.ke\ttxtDat5=0722000004"
                + "\ttxtDat6=Wanjiru Otieno");
    }

    @Test
    public void driverUpdatePostsAllSixFields() {
        DUpdate form = Robolectric.setupActivity(DUpdate.class);
        type(form, DUPDATE, "COC-77", "23456789", "REF-9", "Peter Mwangi", "Lost licence", "pm@mail.ke");
        Ui.click(form, R.id.btnSubmit);
        thanked(form, "dupdate.php\ttxtDat1=COC-77\ttxtDat2=23456789\ttxtDat3=REF-9\ttxtDat4=Peter Mwangi"
                + "\ttxtDat5=Lost licence\ttxtDat6=pm@mail.ke\ttxtDat7=null");
    }

    @Test
    public void roadUpdatePostsTheRoadAndThanksInAToast() {
        UpdateRoad form = Robolectric.setupActivity(UpdateRoad.class);
        type(form, ROAD, "Waiyaki Way", "Kangemi", "Flooded lane");
        Ui.click(form, R.id.btnSubmit);
        // This form thanks with a toast rather than the dialog that thanked() waits for, so the
        // test waits on the toast text.
        Ui.waitFor(() -> "Thank you for contacting NTSA Self Service".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(submissions()
                .contains("updateroad.php\ttxtDat1=Waiyaki Way\ttxtDat2=Kangemi\ttxtDat3=Flooded lane"));
        // A thanked road update clears its fields; the road name is checked as one of them.
        assertEquals("", ((TextView) form.findViewById(R.id.roadname)).getText().toString());
    }

    @Test
    public void verifyLogbookPostsTheMobileAndClosesItsProgress() {
        VerifyLogbook login = Robolectric.setupActivity(VerifyLogbook.class);
        Ui.type(login, R.id.mobile, "0712345678");
        Ui.click(login, R.id.btnLogin);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Ui.waitFor(() -> !progress.isShowing());
        // The reply is only logged under the status tag; its first entry shows the request reached
        // the server and came back.
        assertEquals("Response:data:KCA123A!~!JOHN KAMAU!~!TOYOTA PROBOX!~!2019!~!Logbook issued 2021-04-12",
                ShadowLog.getLogsForTag("status").get(0).msg);
    }

    @Test
    public void formsRefuseMissingTopicOrDetails() {
        GeneralServices services = Robolectric.setupActivity(GeneralServices.class);
        TimSupport tim = Robolectric.setupActivity(TimSupport.class);
        QuestionAndAnswer question = Robolectric.setupActivity(QuestionAndAnswer.class);
        for (Activity form : List.of(services, tim, question)) {
            // The case is filled, but the topic is left unpicked and email and phone are empty,
            // and the topic message wins. QuestionAndAnswer words its topic message differently.
            type(form, TOPIC_FORM, "A case", "", "");
            refused(form, form == question ? "Please select the help topic from the How To drop down" : TOPIC);
            // Even with a topic picked, a case of two spaces is still refused as unfilled.
            type(form, TOPIC_FORM, "  ", "x@mail.ke", "0722000009");
            pick(form, 1);
            refused(form, FILL);
        }
        DUpdate update = Robolectric.setupActivity(DUpdate.class);
        // Each pass blanks one field with a single space and keeps the other five filled, so every
        // field is shown to be required on its own.
        for (int empty : DUPDATE) {
            type(update, DUPDATE, "C", "I", "R", "N", "K", "E");
            Ui.type(update, empty, " ");
            refused(update, "Please fill in all the details!");
        }
        UpdateRoad road = Robolectric.setupActivity(UpdateRoad.class);
        for (int empty : ROAD) {
            type(road, ROAD, "R", "L", "I");
            Ui.type(road, empty, "");
            refused(road, FILL);
        }
        // Refusals show only toasts; had any form sent a request, its progress dialog would be the
        // latest dialog here.
        assertNull("nothing submitted", ShadowDialog.getLatestDialog());
    }

    @Test
    public void aReplyThatStartsWithThankYouCounts() {
        String reply = "Thank you, case 1 received";
        TimSupport tim = Robolectric.setupActivity(TimSupport.class);
        GeneralServices services = Robolectric.setupActivity(GeneralServices.class);
        QuestionAndAnswer question = Robolectric.setupActivity(QuestionAndAnswer.class);
        AccesstoInfo access = Robolectric.setupActivity(AccesstoInfo.class);
        List<Response.Listener<String>> listeners = List.of(new TimSupportResponseListener(tim),
                new GeneralServicesResponseListener(services), new QuestionAndAnswerResponseListener(question),
                new AccesstoInfoResponseListener(access));
        for (Response.Listener<String> listener : listeners) {
            // The reset makes the latest alert dialog the one this listener shows, not the
            // previous listener's.
            ShadowDialog.reset();
            // The reply only begins with Thank you, and each listener still treats it as a
            // success.
            listener.onResponse(reply);
            assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())
                    .startsWith("Thank you for contacting us"));
        }
        UpdateRoad road = Robolectric.setupActivity(UpdateRoad.class);
        type(road, ROAD, "R", "L", "I");
        new UpdateRoadResponseListener(road).onResponse(reply);
        assertEquals("Thank you for contacting NTSA Self Service", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) road.findViewById(R.id.roadname)).getText().toString());
    }

    @Test
    public void stoppedServerClosesTheProgressOfTheVersionCheckAndTheForms() {
        List<Activity> forms = List.of(Robolectric.setupActivity(GeneralServices.class),
                Robolectric.setupActivity(TimSupport.class), Robolectric.setupActivity(QuestionAndAnswer.class),
                Robolectric.setupActivity(AccesstoInfo.class));
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        // The forms and Welcome are set up before the stop, and the finally block restarts the
        // server for later tests.
        AuthorityServer.stop();
        try {
            List<Dialog> progress = submit(forms);
            Ui.click(welcome, R.id.button5);
            progress.add(ShadowDialog.getLatestDialog());
            assertTrue(progress.stream().allMatch(Dialog::isShowing));
            Ui.waitFor(() -> progress.stream().noneMatch(Dialog::isShowing));
            // Five failed requests, four forms and one version check, give five toasts.
            assertEquals(5, ShadowToast.shownToastCount());
        } finally {
            Ui.server();
        }
    }

    @Test
    public void stalledServerTimesTheFormsOut() throws Exception {
        List<Activity> forms = List.of(Robolectric.setupActivity(GeneralServices.class),
                Robolectric.setupActivity(AccesstoInfo.class));
        // The socket from try-with-resources is closed before the finally block runs, which frees
        // the port before Ui.server starts again.
        try (ServerSocket stalled = Ui.stall()) {
            List<Dialog> progress = submit(forms);
            // 5 s, then one retry of 10 s
            Ui.waitFor(() -> progress.stream().noneMatch(Dialog::isShowing), 25000);
        } finally {
            Ui.server();
        }
        // Two forms give one timeout toast each.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(TIMEOUT, ShadowToast.getTextOfLatestToast());
    }

    /** Fills in each form and submits it; returns their progress dialogs. */
    private static List<Dialog> submit(List<Activity> forms) {
        List<Dialog> progress = new ArrayList<>();
        for (Activity form : forms) {
            type(form, TOPIC_FORM, "A case", "x@mail.ke", "0722000009");
            // AccesstoInfo has no topic spinner and takes a name instead; the other forms get
            // topic 1 so they pass validation.
            if (form instanceof AccesstoInfo) {
                Ui.type(form, R.id.name, "A name");
            } else {
                pick(form, 1);
            }
            Ui.click(form, R.id.btnSubmit);
            // Read right after the click, the latest dialog is the progress dialog that this click
            // opened.
            progress.add(ShadowDialog.getLatestDialog());
        }
        return progress;
    }

    @Test
    public void serviceAccessAndLogbookErrorsShowFixedToasts() {
        List<String> texts = List.of(TIMEOUT, OFFLINE, AUTH,
                "Oops. Server Error! Contact the System Administrator", NETWORK, PARSE);
        // Each list follows the error order in toasts(): timeout, no connection, authentication,
        // server, network, parse.
        assertEquals(texts, toasts(new GeneralServicesErrorListener(Robolectric.setupActivity(GeneralServices.class))));
        assertEquals(texts, toasts(new AccesstoInfoErrorListener(Robolectric.setupActivity(AccesstoInfo.class))));
        assertEquals(texts, toasts(new VerifyLogbookErrorListener(Robolectric.setupActivity(VerifyLogbook.class))));
    }

    @Test
    public void timQuestionAndVersionErrorsShowTheirToasts() {
        // A timeout shows the error's own message.
        List<String> texts = new ArrayList<>(List.of("timed out", OFFLINE, AUTH, "Oops. Server Error. Try again later",
                NETWORK, PARSE));
        assertEquals(texts, toasts(new ErrorToastListener(Robolectric.setupActivity(TimSupport.class))));
        assertEquals(texts,
                toasts(new QuestionAndAnswerErrorListener(Robolectric.setupActivity(QuestionAndAnswer.class))));
        // The registration listener shows the no-connection error's message, which for a
        // VolleyError built from a cause is that cause's toString.
        texts.set(1, "java.net.UnknownHostException: localhost");
        assertEquals(texts, toasts(new RegistrationErrorListener(Robolectric.setupActivity(Welcome.class))));
    }

    @Test
    public void updateErrorsShowTheErrorAndCloseTheProgress() {
        DUpdate update = Robolectric.setupActivity(DUpdate.class);
        type(update, DUPDATE, "C", "I", "R", "N", "K", "E");
        failed(update, new DUpdateErrorListener(update));
        UpdateRoad road = Robolectric.setupActivity(UpdateRoad.class);
        type(road, ROAD, "R", "L", "I");
        failed(road, new UpdateRoadErrorListener(road));
    }

    /** Submits, then fails the request before its reply is let in. */
    private static void failed(Activity form, Response.ErrorListener listener) {
        // The reset starts the count at zero, so the wait below can tell a second toast from the
        // error toast.
        ShadowToast.reset();
        Ui.click(form, R.id.btnSubmit);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        listener.onErrorResponse(new NoConnectionError(new ConnectException("Connection refused")));
        // The toast carries the error's message, which is the toString of the wrapped
        // ConnectException.
        assertEquals("java.net.ConnectException: Connection refused", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        // The real reply (a thank-you toast or dialog) is let in here, so that it can't reach a later test.
        Ui.waitFor(() -> ShadowToast.shownToastCount() > 1 || ShadowDialog.getLatestDialog() != progress);
    }

    /** The toast each Volley error gets, or "none". */
    private static List<String> toasts(Response.ErrorListener listener) {
        List<String> shown = new ArrayList<>();
        // The subclass fixes getMessage, so a listener that shows the timeout's own message gives
        // a known text.
        TimeoutError timeout = new TimeoutError() {
            @Override
            public String getMessage() {
                return "timed out";
            }
        };
        for (VolleyError error : List.of(timeout,
                new NoConnectionError(new UnknownHostException("localhost")), new AuthFailureError(), new ServerError(),
                new NetworkError(new SocketException("reset")), new ParseError())) {
            ShadowToast.reset();
            listener.onErrorResponse(error);
            // Zero toasts, or more than one, is recorded as none, so a listener that shows two
            // would fail the comparison.
            shown.add(ShadowToast.shownToastCount() == 1 ? String.valueOf(ShadowToast.getTextOfLatestToast()) : "none");
        }
        return shown;
    }

    private static void refused(Activity form, String toast) {
        // The reset ensures the latest toast can only come from this click; without it, an earlier
        // refusal could satisfy the assertion.
        ShadowToast.reset();
        Ui.click(form, R.id.btnSubmit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The thank-you dialog shows, the server holds the submission, and OK goes back to Welcome. */
    private static void thanked(Activity form, String submission) {
        AlertDialog thanks = dialogSaying("Thank you for contacting us\nWe will get back to you soon.");
        // The whole tab-separated line must match one line of the file exactly.
        assertTrue(submissions().contains(submission));
        ok(thanks);
        assertEquals(Welcome.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
        assertFalse(thanks.isShowing());
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted to the main looper before the caller checks the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialogSaying(String start) {
        Ui.waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The message is matched by prefix, so one that continues past the expected text still
            // counts.
            return dialog != null && dialog.isShowing()
                    && String.valueOf(shadowOf(dialog).getMessage()).startsWith(start);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static List<String> submissions() {
        try {
            // Ui.server() gives the server whose dir holds submissions.txt, and a read failure
            // becomes a test failure.
            return Files.readAllLines(new File(Ui.server().dir, "submissions.txt").toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void pick(Activity form, int topic) {
        ((Spinner) form.findViewById(R.id.spinCenters)).setSelection(topic);
    }

    private static void type(Activity form, int[] ids, String... texts) {
        // Texts are matched to ids by index. Fewer texts than ids throws
        // ArrayIndexOutOfBoundsException, and extra texts are ignored.
        for (int i = 0; i < ids.length; i++) {
            Ui.type(form, ids[i], texts[i]);
        }
    }
}
