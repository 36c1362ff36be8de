/*
 * Logbook-verification screen. onCreate creates a non-cancelable progress dialog and wires the
 * login button to VerifyLogbookClickListener. submitLogin shows the dialog and queues a POST to
 * the logbook-verification URL under the req_login tag.
 */
package com.motorola.selfservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;

import com.app.AppConfig;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

// Login page
public class VerifyLogbook extends Activity {
    static final String TAG = VerifyLogbook.class.getSimpleName();
    private Button loginButton;
    private ProgressDialog progressDialog;
    String username;

    /**
     * The username parameter hides the field of the same name, and this method does not set that
     * field.
     */
    final void submitLogin(String username){
        progressDialog.setMessage("Logging in ...");
        showProgress();
        // This is set after show, so from the first submit on the dialog can be cancelled with
        // back, and it stays cancelable for later submits.
        progressDialog.setCancelable(true);
        VerifyLogbookRequest loginReq = new VerifyLogbookRequest(this, com.android.volley.Request.Method.POST, AppConfig.URL_VERIFY_LOGBOOK, new VerifyLogbookResponseListener(this), new VerifyLogbookErrorListener(this), username);
        AppController.getInstance().addToRequestQueue(loginReq, "req_login");
    }

    final void hideProgress(){
        if(progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showProgress(){
        if(!progressDialog.isShowing())
            progressDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginButton=findViewById(R.id.btnLogin);
        progressDialog= new ProgressDialog(this);
        progressDialog.setCancelable(false);
        loginButton.setOnClickListener(new VerifyLogbookClickListener(this));
    }


}
