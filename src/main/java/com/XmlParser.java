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

/**
 * Small DOM helpers for reading text from an XML string.
 */
public class XmlParser {

    /**
     * Looks through all descendants, not only direct children. Returns "" when no element has this
     * tag.
     */
    public String getChildText(Element element, String str) {
        return getNodeText(element.getElementsByTagName(str).item(0));
    }

    /**
     * Returns the value of the first direct text child only. CDATA and nested-element text are
     * skipped, so such nodes give "".
     */
    public final String getNodeText(Node node) {
        if (node != null && node.hasChildNodes()) {
            node = node.getFirstChild();
            while (node != null) {
                if (node.getNodeType() == org.w3c.dom.Node.TEXT_NODE) {
                    return node.getNodeValue();
                }
                node = node.getNextSibling();
            }
        }

        return "";
    }

    /**
     * Returns null when the parser cannot be created or the input is malformed; the cause is only
     * logged.
     */
    public Document parseDocument(String str) {
        Document document = null;
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        String message;
        try {
            DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
            InputSource inputSource = new InputSource();
            inputSource.setCharacterStream(new StringReader(str));
            document = newDocumentBuilder.parse(inputSource);
        } catch (ParserConfigurationException e) {
            message = e.getMessage();
            Log.e("Error: ", message);

        } catch (SAXException e2) {
            message = e2.getMessage();
            Log.e("Error: ", message);

        } catch (IOException e3) {
            message = e3.getMessage();
            Log.e("Error: ", message);

        }

        return document;

    }
}
