package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

class DUpdateRequest extends com.android.volley.toolbox.StringRequest {
    final DUpdate update;
    final String phone;
    final String vehicle;
    final String description;
    final String location;
    final String owner;
    final String road;

    DUpdateRequest(DUpdate update, int method, String url, com.android.volley.Response.Listener<String> responseListener,
                   com.android.volley.Response.ErrorListener errorListener, String road, String location, String description, String vehicle, String owner, String phone) {
        // The constructor takes road, location, description, vehicle, owner and phone, which map
        // to txtDat1 through txtDat6 in that order.
        super(method, url, responseListener, errorListener);

        this.update = update;
        this.road = road;
        this.location = location;
        this.description = description;
        this.vehicle = vehicle;
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {

        // Posting parameters
        Map<String, String> params = new HashMap<String, String>();
        params.put("txtDat1", road);
        params.put("txtDat2", location);
        params.put("txtDat3", description);
        params.put("txtDat4", vehicle);
        params.put("txtDat5", owner);
        params.put("txtDat6", phone);
        // Always sent as the four-letter string "null", not as a null value.
        params.put("txtDat7", "null");

        return params;
    }
}
