/*
 * Sends the licence lookup reply to the next screen based on marker words in its "data" string. A
 * reply containing "not found" shows the not-found dialog. "Valid" stores the licence classes and
 * expiry in DrivingLicence's static fields and opens ValidDl, and "Expired" opens InvalidDl. While
 * the activity is alive, the verify dialog is dismissed on every path.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LicenceResponseListener implements Response.Listener<JSONObject> {
    final DrivingLicence licence;

    LicenceResponseListener(DrivingLicence drivingLicence) {
        this.licence = drivingLicence;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Log.d(DrivingLicence.tag, jsonObject.toString());
        // Nothing runs once the activity is finishing, so a reply that arrives after the user has
        // left causes no dialog or screen change.
        if (!this.licence.isFinishing()) {
            try {
                this.licence.dismissVerifyDialog();
                // getString throws JSONException when "data" is missing, and that exception is
                // handled by the catch below.
                this.licence.smsResponse = jsonObject.getString("data");
                Log.e("Whole sms", this.licence.smsResponse);
                if (this.licence.smsResponse != " ") {
                    String[] split;
                    // The markers are tested in this order, so a reply containing both "not found"
                    // and "Valid" is treated as not found.
                    if (this.licence.smsResponse.indexOf("not found") > 0) {
                        this.licence.showNotFoundDialog();
                    } else if (this.licence.smsResponse.indexOf("Valid") > 0) {
                        // Fields are colon-separated. For "a:b:c:d:2028-02-13,x:[B]", the expiry is
                        // "2028-02-13" and the classes are "[B".
                        split = this.licence.smsResponse.split(":");
                        // Needs at least six colon-separated fields; with fewer,
                        // ArrayIndexOutOfBoundsException is thrown, and the JSONException catch
                        // does not handle it.
                        DrivingLicence.licenceClasses = split[5].split("]")[0];
                        DrivingLicence.expiryDate = split[4].split(",")[0];
                        // The static fields are set before the screen change and stay set after
                        // finish().
                        this.licence.startActivity(new Intent(this.licence, ValidDl.class));
                        this.licence.finish();
                        Log.e("Classes", DrivingLicence.licenceClasses);
                    } else if (this.licence.smsResponse.indexOf("Expired") > 0) {
                        this.licence.startActivity(new Intent(this.licence, InvalidDl.class));
                        this.licence.finish();
                        Log.e("invalid response", this.licence.smsResponse);
                    }
                }
            } catch (JSONException jsonException) {
                this.licence.dismissVerifyDialog();
                jsonException.printStackTrace();
                Toast.makeText(this.licence.getApplicationContext(), "Error: " + jsonException.getMessage(), Toast.LENGTH_LONG).show();
            }
            // Runs after a handled reply or a caught exception; a reply with none of the three
            // markers ends here, and the user stays on the screen.
            this.licence.dismissVerifyDialog();
        }
    }
}
