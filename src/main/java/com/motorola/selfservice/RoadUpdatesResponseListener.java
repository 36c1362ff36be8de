/*
 * Parses an XML road-updates reply into StatusResponse objects and adds them to the screen's
 * adapter. The raw text and the parsed document are both kept on the RoadUpdates screen, and each
 * item element becomes one entry.
 */
package com.motorola.selfservice;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.StatusResponse;

class RoadUpdatesResponseListener implements com.android.volley.Response.Listener<String> {
    final RoadUpdates updates;

    RoadUpdatesResponseListener(RoadUpdates updates) {
        this.updates = updates;
    }

    @Override
    public void onResponse(String response) {

        // The progress dialog is closed before parsing, so it is gone even if parsing fails.
        updates.progressDialog.dismiss();
        updates.content = response;
        // response OK - so parse
        List<StatusResponse> offensesList = new ArrayList<>();
        Element node = null;
        updates.document = updates.xmlParser.parseDocument(updates.content);
        final NodeList nodeList = updates.document.getElementsByTagName("item");
        // looping through all items
        for (int i = 0; i < nodeList.getLength(); i++) {
            node = (Element) nodeList.item(i);
            StatusResponse temp = new StatusResponse();

            // Fields are mapped across: road goes into status, location into message and
            // description into code.
            temp.setStatus(updates.xmlParser.getChildText(node, "road"));
            temp.setMessage(updates.xmlParser.getChildText(node, "location"));
            temp.setCode(updates.xmlParser.getChildText(node, "description"));

            offensesList.add(temp);
        }
        // The feed's items are added to the adapter. A feed with no items adds none.
        updates.offensesAdapter.addOffences(offensesList);
    }
}
