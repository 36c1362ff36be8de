/*
 * Shows a question form with a topic spinner and fields for question text, email and phone. submit
 * shows a blocking progress dialog and posts a QuestionAnswerRequest to
 * AppConfig.URL_SUBMIT_QUESTION. The request uses a custom retry policy and the "req_submit" tag,
 * with replies going to the QuestionAndAnswer response and error listeners. progressDialog is
 * created in onCreate, so submit, showProgress and hideProgress may only run after onCreate.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.app.AppConfig;
import com.app.AppController;

import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class QuestionAndAnswer extends AppCompatActivity {
  static final String TAG = QuestionAndAnswer.class.getSimpleName();
  Button homeButton;
  Spinner centersSpinner;
  EditText emailField;
  EditText phoneField;
  EditText nonComplianceField;
  private ProgressDialog progressDialog;
  /**
   * Per-attempt timeout in milliseconds, passed to DefaultRetryPolicy along with Volley's default
   * retry count and backoff multiplier.
   */
  private int timeoutMs = 5000;

  void submit(final String question, final String email, final String phone) {
    // The message is set before showProgress, so it is already in place when the dialog appears.
    progressDialog.setMessage("Submitting ...");
    showProgress();

    com.android.volley.Request<String> questionReq = new QuestionAnswerRequest(this, com.android.volley.Request.Method.POST,
      AppConfig.URL_SUBMIT_QUESTION, new QuestionAndAnswerResponseListener(this), new QuestionAndAnswerErrorListener(this), question, email, phone
    );

    // timeoutMs is never changed in this class, so these values are the same on every submit.
    questionReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    AppController.getInstance().addToRequestQueue(questionReq, "req_submit");
  }

  /**
   * Package-visible, unlike showProgress, so other classes in the package can close the dialog.
   * The isShowing check makes repeated calls harmless.
   */
  final void hideProgress() {
    if (progressDialog.isShowing())
      progressDialog.dismiss();
  }

  /**
   * The isShowing guard means a second submit while one is running does not show the dialog again.
   */
  private void showProgress() {
    if (!progressDialog.isShowing())
      progressDialog.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_question_and_answer);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    nonComplianceField = findViewById(R.id.nonCompianceCase);
    emailField = findViewById(R.id.email);
    phoneField = findViewById(R.id.phone);
    Button submitButton = findViewById(R.id.btnSubmit);
    homeButton = findViewById(R.id.home);

    progressDialog = new ProgressDialog(this);
    // Non-cancelable, so Back does not close the dialog while a submission is in flight. Only
    // hideProgress closes it.
    progressDialog.setCancelable(false);

    centersSpinner=this.findViewById(R.id.spinCenters);

    // Topics in display order. "How To:" is at index 0, so it is what the spinner shows until the
    // user picks another item.
    List<String> list = new ArrayList<String>();
    list.add("How To:");
    list.add("Book for Inspection");
    list.add("Open TIMS Profile/Account");
    list.add("Apply for Vehicle Transfer");
    list.add("Apply for RSL/TLB");
    list.add("Apply for PSV");
    list.add("Renew Driving Licence");
    list.add(" Apply Vehicle Registration");
    list.add("Others");

    // Uses the platform's simple spinner layouts for the closed view and the drop-down view.
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,list);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    centersSpinner.setAdapter(dataAdapter);

    // Only the submit button gets a listener here; homeButton is looked up but given none in this
    // class.
    submitButton.setOnClickListener(new QuestionAndAnswerSubmitListener(this));

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The action-bar Up arrow closes this screen and reports the item as handled; any other item
      // goes to the superclass.
      case android.R.id.home:
        this.finish();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
