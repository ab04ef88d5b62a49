/*
 * Parses, creates, transforms and writes DOM documents through static helpers. Two
 * DocumentBuilders are created lazily and shared: one parses input documents and the other only
 * creates empty documents. The parsing builder is namespace-aware, has external entities switched
 * off where the parser supports it, and validates according to validatingFactory. Because each
 * builder is created once, setValidatingFactory only affects builders that don't exist yet. The
 * load and empty-document methods are synchronized because they reuse a single builder instance.
 * The transform and serialize methods create a new TransformerFactory on every call.
 */
package hr.fer.zpm.xml;

import hr.fer.zpm.common.CustomException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XMLServices {

	/**
	 * Null until the first load call; after that, it is reused by every parse.
	 */
	private static DocumentBuilder documentBuilder = null;
	/**
	 * Kept separate from the parsing builder and used only by getEmptyDocument.
	 */
	private static DocumentBuilder emptyDocumentBuilder = null;
	/**
	 * Read only when a builder is created, so changing it after the first use has no effect on
	 * that builder.
	 */
	private static boolean validatingFactory = false;
	private static Logger logger = Logger.getLogger(XMLServices.class);

	private static void initializeDocumentBuilder() throws CustomException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		logger.info("Instantiated DocumentBuilderFactory: " + factory.getClass().getName());
		factory.setNamespaceAware(true);
		// external entities are not resolved when parsing input documents
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// A parser that doesn't recognise these features is only logged, and builder creation
			// continues with its defaults.
			logger.warn("External entities could not be disabled: " + e.getMessage());
		}
		try {
			// Validation here means the parser checks documents against their DTD.
			if (validatingFactory)
				factory.setValidating(true);
			else
				factory.setValidating(false);

			documentBuilder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			CustomException ce = new CustomException("XMLServices[initializeDocumentBuilder] error");
			ce.setNextException(pce);
			throw ce;
		}
	}

	/**
	 * No entity features are set because this builder only creates new documents and never parses
	 * input.
	 */
	private static void initializeEmptyDocumentBuilder() throws CustomException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		logger.info("Instantiated DocumentBuilderFactory: " + factory.getClass().getName());
		factory.setNamespaceAware(true);
		try {
			if (validatingFactory)
				factory.setValidating(true);
			else
				factory.setValidating(false);

			emptyDocumentBuilder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			CustomException ce = new CustomException("XMLServices[initializeEmptyDocumentBuilder] error");
			ce.setNextException(pce);
			throw ce;
		}
	}

	/**
	 * Not synchronized itself; it opens the file and delegates to the synchronized stream
	 * overload. The file is closed in finally even when parsing throws, and close errors are
	 * ignored.
	 */
	public static Document loadXMLDocument(String filePath) throws CustomException {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (IOException e) {
			CustomException ce = new CustomException("XMLServices[loadXMLDocument] error");
			ce.setNextException(e);
			throw ce;
		}
		try {
			return loadXMLDocument(inputStream);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * The string is parsed from characters, so the encoding is only attached to the InputSource
	 * and plays no part in decoding.
	 */
	public static synchronized Document loadXMLDocument(String inputString, String encoding) throws CustomException {
		if (inputString==null)
			throw new CustomException("XMLServices[loadXMLDocument] error. Input string is null.");
		if (documentBuilder==null)
			initializeDocumentBuilder();
		Document template=null;
		try{
			InputSource is = new InputSource(new StringReader(inputString));
			is.setEncoding(encoding);
			template = documentBuilder.parse(is);
		}catch (SAXParseException e1){
			CustomException ce = new CustomException("XMLServices[loadXMLDocument]. Input document is not well formed or is not valid. [Line:"+e1.getLineNumber()+"][Column:"+e1.getColumnNumber());
			ce.setNextException(e1);
			throw ce;
		}catch (SAXException e2){
			CustomException ce = new CustomException("XMLServices[loadXMLDocument]. SAXException: ");
			ce.setNextException(e2);
			throw ce;
		}catch (IOException e3){
			CustomException ce = new CustomException("XMLServices[loadXMLDocument]. IOException: ");
			ce.setNextException(e3);
			throw ce;
		}
		return template;
	}

	/**
	 * The stream is not closed here; it stays owned by the caller.
	 */
	public static synchronized Document loadXMLDocument(InputStream inputStream) throws CustomException {
		if (inputStream==null)
			throw new CustomException("XMLServices[loadXMLDocument] error. Input stream is null.");

		if (documentBuilder==null)
			initializeDocumentBuilder();

		Document template=null;
		try{
			template = documentBuilder.parse(inputStream);
		}catch(SAXParseException e1){
			CustomException ce = new CustomException("XMLServices[loadXMLDocument]. Input document is not well formed or is not valid. [Line:"+e1.getLineNumber()+"][Column:"+e1.getColumnNumber());
			ce.setNextException(e1);
			throw ce;
		}catch(SAXException e2){
			CustomException ce = new CustomException("XMLServices[loadXMLDocument].");
			ce.setNextException(e2);
			throw ce;
		}catch (IOException e3){
			CustomException ce = new CustomException("XMLServices[loadXMLDocument].");
			ce.setNextException(e3);
			throw ce;
		}
		return template;
	}

	public static synchronized Document getEmptyDocument() throws CustomException {
		if (emptyDocumentBuilder==null)
			initializeEmptyDocumentBuilder();
		// The returned document has no root element; callers must append one.
		return emptyDocumentBuilder.newDocument();
	}

	/**
	 * Skips text, comment and other non-element siblings. For <a/> text <b/>, passing b returns a;
	 * if no earlier element sibling exists, it returns null.
	 */
	public static Element getPreviousElement(Element element) {
		Element prevSibling = null;
		Node previousSiblingNode = element.getPreviousSibling();
		while (previousSiblingNode!=null) {
			if (previousSiblingNode instanceof Element) {
				prevSibling = (Element)previousSiblingNode;
				break;
			}
			previousSiblingNode = previousSiblingNode.getPreviousSibling();
		}
		return prevSibling;
	}

	/**
	 * Builders that already exist keep the setting they were created with.
	 */
	public static void setValidatingFactory(boolean validating) {
		validatingFactory = validating;
	}

	public static Document transform(Document xml, Document xsl) throws TransformerException, TransformerConfigurationException {
		return transform(xml, xsl, null);
	}


	/**
	 * Each key in the table must be a String, because the cast below throws otherwise; the values
	 * go to the stylesheet as xsl:param values.
	 */
	public static Document transform(Document xml, Document xsl, Hashtable ht) throws TransformerException, TransformerConfigurationException {
		TransformerFactory tFactory = TransformerFactory.newInstance();
		logger.info("Instantiated TransformerFactory: " + tFactory.getClass().getName());
		Transformer transformer =
			tFactory.newTransformer(new DOMSource(xsl));

		if (ht != null) {
			Enumeration enumeration = ht.keys();
			while (enumeration.hasMoreElements()) {
				String key = (String)enumeration.nextElement();
				Object value = ht.get(key);
				transformer.setParameter(key, value);
			}
		}
		// A DOMResult without a node makes the transformer create a new Document to hold the
		// output.
		DOMResult domResult = new DOMResult();
		transformer.transform (new DOMSource(xml), domResult);
		return (Document)domResult.getNode();
	}

	/**
	 * Writes the document as indented UTF-8 to the named file. Every I/O and transform failure is
	 * swallowed, so the caller gets no signal of failure.
	 */
	public static void pomocniIspis(Document document, String XMLFilename) {
		try {
			FileOutputStream fos = new FileOutputStream(XMLFilename);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
			StreamResult sr = new StreamResult(osw);
			TransformerFactory tFactory = TransformerFactory.newInstance();
			logger.info("Instantiated TransformerFactory: " + tFactory.getClass().getName());
			Transformer transformer = null;
			try {
				transformer = tFactory.newTransformer();
			} catch (TransformerConfigurationException tce) {
			}
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

			try {
				transformer.transform(new DOMSource(document), sr);
			} catch (TransformerException tce) {
			}
			osw.close();
		} catch (IOException ioe) {}
	}

	/**
	 * Serializes without indentation into a memory buffer (initial capacity 32768) and decodes it
	 * with the same encoding that was declared. An unknown encoding name surfaces as an
	 * IOException.
	 */
	public static String getStringXMLDocument(Document document, String encoding) throws IOException, TransformerException, TransformerConfigurationException {
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream(32768);
			StreamResult sr = new StreamResult(baos);
			TransformerFactory tFactory = TransformerFactory.newInstance();
			logger.info("Instantiated TransformerFactory: " + tFactory.getClass().getName());
			Transformer transformer = null;
			transformer = tFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "no");
			transformer.setOutputProperty(OutputKeys.ENCODING, encoding);

			transformer.transform(new DOMSource(document), sr);
			return baos.toString(encoding);
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * The same encoding is used for the file's bytes and for the XML declaration.
	 */
	public static void saveXMLDocument(Document document, String filename, String encoding) throws IOException, TransformerException, TransformerConfigurationException {
		saveXMLDocument(document, filename, encoding, encoding);
	}

	/**
	 * encoding sets the charset of the bytes written to the file, while outputKeyEncoding is the
	 * value placed in the XML declaration.
	 */
	public static void saveXMLDocument(Document document, String filename, String encoding, String outputKeyEncoding) throws IOException, TransformerException, TransformerConfigurationException {
		OutputStreamWriter osw = null;
		try {
			osw = new OutputStreamWriter(new FileOutputStream(filename), encoding);

			StreamResult sr = new StreamResult(osw);
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = tFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.ENCODING, outputKeyEncoding);
			transformer.transform(new DOMSource(document), sr);
		} finally {
			if (osw != null) {
				try {
					osw.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static final String escapeXmlLiteral(String input) {
		// When none of the five special characters occur, the same String instance is returned
		// with no copy made.
		if (input.indexOf('&') != -1 || input.indexOf('<') != -1
		|| input.indexOf('>') != -1 || input.indexOf('\'') != -1
		|| input.indexOf('\"') != -1) {
			int len = input.length();
			// Reserves about 10% extra plus 2 characters, so a 20-character input starts with
			// capacity 24; the buffer grows further if needed.
			StringBuffer output = new StringBuffer((int)(len * 1.1) + 2);

			// Each special character is replaced by its entity: a<b&"c" becomes
			// a&lt;b&amp;&quot;c&quot;.
			for (int i = 0; i<len; i++) {
				char ch = input.charAt(i);
				switch (ch) {
					case '&':
						output.append("&amp;");
						break;
					case '<':
						output.append("&lt;");
						break;
					case '>':
						output.append("&gt;");
						break;
					case '\'':
						output.append("&apos;");
						break;
					case '"':
						output.append("&quot;");
						break;
					default:
						output.append(ch);
				}
			}
			return output.toString();
		}
		else {
			return input;
		}
	}
}
