/*
 * Turns the JSON reply to a DrivingLicence query into the next step. The "data" string is stored
 * in smsResponse and searched for "not found", "Valid" or "Expired". A valid reply fills the
 * static licenceClasses and expiryDate, then starts ValidDl; an expired reply starts InvalidDl.
 * Both of these branches finish the lookup screen.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class DrivingLicenceResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final DrivingLicence licence;

    DrivingLicenceResponseListener(DrivingLicence _licence) {
        licence = _licence;
    }

    @Override
    public void onResponse(JSONObject res) {
        Log.d(DrivingLicence.tag, res.toString());

        // Returns before touching the dialog or starting any screen when the activity is
        // finishing.
        if (licence.isFinishing()) {
            return;
        }

        try {
            licence.dismissVerifyDialog();
            // getString throws JSONException when "data" is missing; the catch shows that error's
            // message in a Toast.
            licence.smsResponse = res.getString("data");
            Log.e("Whole sms", licence.smsResponse);
            if (licence.smsResponse != " ") {
                // indexOf(...) > 0 counts a match only after the first character. "not found" is
                // tested first, so a reply containing both it and "Valid" shows the not-found
                // dialog. A reply with none of the three phrases leaves the screen unchanged.
                if (licence.smsResponse.indexOf("not found") > 0) {
                    licence.showNotFoundDialog();

                } else {
                    if (licence.smsResponse.indexOf("Valid") > 0) {
                        // Needs at least six ':'-separated parts. E.g. "a:b:c:d:2027-06-30,x:[B,C]" gives
                        // expiry "2027-06-30" and classes "[B,C", stored in DrivingLicence's static
                        // fields before ValidDl starts.
                        String[] splited = licence.smsResponse.split(":");
                        DrivingLicence.licenceClasses = splited[5].split("]")[0];
                        DrivingLicence.expiryDate = splited[4].split(",")[0];
                        Intent cap = new Intent(licence, ValidDl.class);
                        licence.startActivity(cap);
                        licence.finish();

                        Log.e("Classes", (DrivingLicence.licenceClasses));

                    } else if (licence.smsResponse.indexOf("Expired") > 0) {


                        Intent cap = new Intent(licence, InvalidDl.class);
                        licence.startActivity(cap);
                        licence.finish();
                        Log.e("invalid response", licence.smsResponse);

                    }
                }
            }

        } catch (JSONException e) {
            licence.dismissVerifyDialog();
            e.printStackTrace();
            Toast.makeText(licence.getApplicationContext(),
                    "Error: " + e.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
        // Reached after a normal reply or a JSONException. The isShowing check inside
        // dismissVerifyDialog makes these repeated calls do nothing extra.
        licence.dismissVerifyDialog();

    }
}
