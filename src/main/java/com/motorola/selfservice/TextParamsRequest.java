/*
 * Posts the app version held by Welcome as a form field on a Volley string request, with replies
 * going to the supplied listeners.
 */
package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose only parameter is "txtDat1", read from welcome.version each time getParams() is called.
 */
class TextParamsRequest extends com.android.volley.toolbox.StringRequest {
  final Welcome welcome;

  TextParamsRequest(Welcome welcome, int method, String url, com.android.volley.Response.Listener<String> responseListener,
                           com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, responseListener, errorListener);
    this.welcome = welcome;
  }

  @Override
  protected Map<String, String> getParams() {
    Map<String, String> txtParams = new HashMap<>();
    txtParams.put("txtDat1", welcome.version);

    return txtParams;
  }
}
