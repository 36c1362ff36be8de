package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose only parameter is "txtDat1", read from welcome.version each time g() is called.
 */
class TextParamsRequest extends com.a.a.a.n {
  final Welcome welcome;

  TextParamsRequest(Welcome welcome, int method, String url, com.a.a.s.b_2<String> responseListener,
                           com.a.a.s.a_2 errorListener) {
    super(method, url, responseListener, errorListener);
    this.welcome = welcome;
  }

  @Override
  protected Map<String, String> g() {
    Map<String, String> txtParams = new HashMap<>();
    txtParams.put("txtDat1", welcome.version);

    return txtParams;
  }
}
