/*
 * Sends the general services form as a POST body. The three strings given to the constructor and
 * the spinner's current topic become form parameters.
 */
package com.motorola.selfservice;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GeneralServicesRequest extends StringRequest {
    final GeneralServices services;
    final String dataThree;
    final String dataFour;
    final String dataFive;

    GeneralServicesRequest(GeneralServices generalServices, int method, String url,
            Response.Listener responseListener, Response.ErrorListener errorListener,
            String datathree, String datafour, String datafive) {
        super(method, url, responseListener, errorListener);
        this.services = generalServices;
        this.dataThree = datathree;
        this.dataFour = datafour;
        this.dataFive = datafive;
    }

    @Override
    protected Map<String, String> getParams() {
        // Keys follow the constructor order, so from submitRequest txtDat3 holds the case text,
        // txtDat4 the email and txtDat5 the phone.
        Map<String, String> params = new HashMap<>();
        params.put("txtDat3", this.dataThree);
        params.put("txtDat4", this.dataFour);
        params.put("txtDat5", this.dataFive);
        // Read when the library builds the body, not when the user clicked, so it reflects the
        // spinner at send time.
        params.put("topic", this.services.serviceSpinner.getSelectedItem().toString());
        return params;
    }
}
