/*
 * Small DOM helpers. parseDocument turns an XML string into a Document, and getChildText returns
 * the first text of the first element with a given tag. Failures do not throw: they give null or
 * an empty string.
 */
package com;

import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlParser {

    public String getChildText(Element element, String tagName) {
        // getElementsByTagName searches all descendants, not only direct children. item(0) is null
        // when the tag is absent, and getNodeText turns that into "".
        return getNodeText(element.getElementsByTagName(tagName).item(0));
    }

    public final String getNodeText(Node node) {
        if (node != null && node.hasChildNodes()) {
            node = node.getFirstChild();
            // Returns only the first direct text child, so <a>x<b/>y</a> gives "x". CDATA sections
            // are skipped because their node type differs.
            while (node != null) {
                if (node.getNodeType() == org.w3c.dom.Node.TEXT_NODE) {
                    return node.getNodeValue();
                }
                node = node.getNextSibling();
            }
        }

        return "";
    }

    public Document parseDocument(String xml) {
        Document document = null;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        String message;
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            InputSource inputSource = new InputSource();
            inputSource.setCharacterStream(new StringReader(xml));
            // Any setup, parse or read error is only logged and leaves document null, so callers
            // must check for null.
            document = builder.parse(inputSource);
        } catch (ParserConfigurationException e) {
            message = e.getMessage();
            Log.e("Error: ", message);

        } catch (SAXException e) {
            message = e.getMessage();
            Log.e("Error: ", message);

        } catch (IOException e) {
            message = e.getMessage();
            Log.e("Error: ", message);

        }

        return document;

    }
}
