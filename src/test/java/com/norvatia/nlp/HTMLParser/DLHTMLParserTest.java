/*
 * JUnit tests pin two DLHTMLParser behaviors: getPrettyPrintedText turning markup and entities
 * into plain text, and the static regex_replace dropping symbol characters while keeping letters.
 */
package com.norvatia.nlp.HTMLParser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DLHTMLParserTest {

    @Test
    public void prettyPrintedTextKeepsLinesAndCellsAndDropsTags() {
        DLHTMLParser parser = new DLHTMLParser();
        assertEquals("Hello\nWorld\nagain", parser.getPrettyPrintedText("<p>Hello</p><p>World<br>again</p>"));
        assertEquals("a b", parser.getPrettyPrintedText("<table><tr><td>a</td><td>b</td></tr></table>"));
        // Entity-escaped tags are still dropped, and &nbsp; comes out as an ordinary space.
        assertEquals("bold x y", parser.getPrettyPrintedText("&lt;b&gt;bold&lt;/b&gt; x&nbsp;y"));
        assertEquals("\"Tom\" & Jerry's", parser.getPrettyPrintedText("&quot;Tom&quot; &amp; Jerry&#39;s"));
        assertEquals("", parser.getPrettyPrintedText(""));
    }

    @Test
    public void regexReplaceRemovesSymbolsAndKeepsLetters() {
        // The arrow and the zero-width space both vanish, so the spaces on either side of the
        // arrow remain as two.
        assertEquals("go  home!", DLHTMLParser.regex_replace("go \u2192 home\u200B!"));
        // The em space passes through unchanged.
        assertEquals("big\u2003deal", DLHTMLParser.regex_replace("big\u2003deal"));
    }
}
