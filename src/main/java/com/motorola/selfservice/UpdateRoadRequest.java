/*
 * Sends three strings as form parameters of a Volley string request and keeps a reference to the
 * UpdateRoad activity that created it.
 */
package com.motorola.selfservice;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateRoadRequest extends StringRequest {
    final UpdateRoad road;
    final String firstData;
    final String secondData;
    final String thirdData;

    UpdateRoadRequest(UpdateRoad road, int method, String url, Response.Listener responseListener,
                      Response.ErrorListener errorListener, String firstData, String secondData, String thirdData) {
        super(method, url, responseListener, errorListener);
        this.road = road;
        this.firstData = firstData;
        this.secondData = secondData;
        this.thirdData = thirdData;
    }

    @Override
    protected Map<String, String> getParams() {
        // Keys follow the constructor order: firstData is sent as txtDat1, secondData as txtDat2
        // and thirdData as txtDat3.
        Map<String, String> params = new HashMap<>();
        params.put("txtDat1", this.firstData);
        params.put("txtDat2", this.secondData);
        params.put("txtDat3", this.thirdData);
        return params;
    }
}
