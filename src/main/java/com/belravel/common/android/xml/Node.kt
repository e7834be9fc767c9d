package com.belravel.common.android.xml

import android.util.Xml

import org.xmlpull.v1.XmlPullParser

import java.io.InputStream

/**
 * One element of an XML feed: its name, attributes, trimmed text and child elements.
 */
class Node(val name: String, val attributes: Map<String, String>, val text: String, val children: List<Node>) {

    /** The attribute's value, "" when the element has none. */
    fun attr(key: String): String = attributes[key] ?: ""

    fun child(name: String): Node? = children.firstOrNull { it.name == name }

    fun childrenNamed(name: String): List<Node> = children.filter { it.name == name }

    /** Every element of that name at or below this one, depth-first in document order. */
    fun descendants(name: String): List<Node> =
        (if (this.name == name) listOf(this) else emptyList()) + children.flatMap { it.descendants(name) }

    companion object {
        /** Reads the root element of the stream; malformed XML throws. */
        fun parse(input: InputStream): Node {
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            parser.nextTag()
            return read(parser)
        }

        // The parser stands on a start tag; this reads up to and including its end tag.
        private fun read(parser: XmlPullParser): Node {
            val name = parser.name
            val attributes = (0 until parser.attributeCount)
                .associate { parser.getAttributeName(it) to parser.getAttributeValue(it) }
            val text = StringBuilder()
            val children = mutableListOf<Node>()
            while (parser.next() != XmlPullParser.END_TAG) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> children.add(read(parser))
                    XmlPullParser.TEXT -> text.append(parser.text)
                }
            }
            return Node(name, attributes, text.toString().trim(), children)
        }
    }
}
