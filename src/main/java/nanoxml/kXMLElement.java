/*
 * Makes every child that NanoXML parses under this element a kXMLElement through
 * createAnotherElement, so getChild can cast each child safely and return the first one whose tag
 * name matches.
 */
package nanoxml;

import java.util.Vector;

/**
 * NanoXML Lite's XMLElement whose parsed children are kXMLElement too, with a lookup of a child by
 * its tag name.
 */
public class kXMLElement extends XMLElement {

	protected XMLElement createAnotherElement() {
		return new kXMLElement();
	}

	/**
	 * The first child with this tag name, or null when there is none.
	 */
	public kXMLElement getChild(String name) {
		Vector children = getChildren();
		for (int i = 0; i < children.size(); i++) {
			kXMLElement child = (kXMLElement) children.elementAt(i);
			if (child.getTagName().equals(name))
				return child;
		}
		return null;
	}
}
