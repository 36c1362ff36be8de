/*
 * Road-status form. onCreate finds the three text inputs and wires the submit button to
 * UpdateRoadClickListener. submitRoad shows a non-cancelable progress dialog and queues a POST to
 * the road-update URL, and hideProgress lets the listeners close that dialog.
 */
package com.motorola.selfservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.app.AppConfig;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class UpdateRoad extends Activity {
    static final String TAG = UpdateRoad.class.getSimpleName();

    EditText roadNameInput,roadIssueInput,locationInput;

    Button homeButton;
    private ProgressDialog progressDialog;

    /**
     * Arguments go to UpdateRoadRequest in the order name, location, status. The request is added
     * to the shared queue under the req_submit tag, with no retry policy set here.
     */
    final void submitRoad(String roadName,String location,String roadStatus){
        progressDialog.setMessage("Submitting ...");
        showProgress();
        UpdateRoadRequest updateReq = new UpdateRoadRequest(this, com.android.volley.Request.Method.POST, AppConfig.URL_UPDATE_ROAD, new UpdateRoadResponseListener(this), new UpdateRoadErrorListener(this), roadName,location, roadStatus);
        AppController.getInstance().addToRequestQueue(updateReq, "req_submit");
    }

    /**
     * Both helpers check isShowing first, so a second show or hide changes nothing; progressDialog
     * exists only after onCreate.
     */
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
        setContentView(R.layout.activity_update_road);

        roadNameInput=findViewById(R.id.roadname);
        locationInput=findViewById(R.id.location);
        roadIssueInput=findViewById(R.id.roadissue);
        Button submitFormButton=findViewById(R.id.btnSubmit);
        homeButton=findViewById(R.id.home);
        progressDialog= new ProgressDialog(this);
        progressDialog.setCancelable(false);

        submitFormButton.setOnClickListener(new UpdateRoadClickListener(this));
    }

}
