/*
 * Handles the string reply to a TimSupport form submission. It logs the reply and hides the
 * progress indicator. When the reply counts as a success, it shows a cancelable confirmation
 * dialog and clears the case and email inputs.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.util.Log;

class TimSupportResponseListener implements com.android.volley.Response.Listener<String>{
	
	final TimSupport activity;
	
	TimSupportResponseListener(TimSupport activity) {
		this.activity = activity;		
	}

    
	@Override
    public void onResponse(String response){
    	Log.d(TimSupport.TAG,"Submit Response: "+response.toString());
    	activity.hideProgress();
    	
    	// Success needs "Thank you" anywhere in the reply; otherwise the form keeps its text.
    	if(response.indexOf("Thank you")>=0){
    		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    		builder.setTitle("NTSA Self Service App");
    		builder.setMessage("Thank you for contacting us\nWe will get back to you soon.\nIf not yet subscribed, please send the word NTSA to 22847 to get a FREE SMS notification when your issue is resolved.");
    		builder.setCancelable(true);
    		// The OK handler receives this listener rather than the activity.
    		builder.setPositiveButton("OK", new WelcomeDialogListener(this));
    		AlertDialog alert = builder.create();
    		// AlertDialog.show does not block, so the fields are cleared right away, not after OK
    		// is pressed.
    		alert.show();
    		// reset form
    		activity.caseInput.setText("");
    		activity.emailInput.setText("");
    	}
    }
    
}
