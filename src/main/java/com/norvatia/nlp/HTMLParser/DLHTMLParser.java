/*
 * Converts an HTML string to plain text. parseHTML first turns escaped markup into real tags.
 * Jsoup then keeps only the line-break structure, strips every tag and decodes the remaining
 * entities. regex_replace finally deletes several Unicode punctuation, symbol and
 * invisible-formatting ranges.
 */
package com.norvatia.nlp.HTMLParser;

import com.norvatia.ml.nlp.emailfeatureextractor.Html2Text.Html2TextJsoupImpl;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.safety.Safelist;

public class DLHTMLParser extends Html2TextJsoupImpl {

    public String getPrettyPrintedText(String html) {
        html = parseHTML(html);
        // Keeping only br and p with pretty printing puts block breaks on separate lines; each br
        // then becomes a newline before the second clean drops all tags.
        String prettyPrintedBodyFragment = Jsoup.clean(html, "", Safelist.none().addTags("br", "p"),
                new Document.OutputSettings().prettyPrint(true));
        String sampleText = prettyPrintedBodyFragment.replace("<br>", "\n");
        String htmlText = Jsoup.clean(sampleText, "", Safelist.none(),
                new Document.OutputSettings().prettyPrint(false));
        htmlText = regex_replace(Parser.unescapeEntities(htmlText, false));
        // Decoded non-breaking spaces become ordinary spaces.
        htmlText = htmlText.replace("\u00A0", " ");
        return htmlText;
    }

    private String parseHTML(String content) {
        if (content != null) {
            // Decoding &lt; and &gt; turns escaped markup into real tags, so the Jsoup passes
            // remove them instead of keeping them as text.
            content = content.replaceAll("&lt;", "<");
            content = content.replaceAll("&gt;", ">");
            content = content.replaceAll("&nbsp;", " ");
            content = content.replaceAll("&#39;", "'");
            content = content.replaceAll("&amp;", "&");
            content = content.replaceAll("&quot;", "\"");
            // "&nbsp;" must be replaced first, or this shorter pattern would leave the semicolon
            // behind.
            content = content.replaceAll("&nbsp", " ");
            content = content.replaceAll("&#39", "'");
            content = content.replaceAll("&amp", "&");
            content = content.replaceAll("&quot", "\"");
            // Matches td and /td tags, replacing each with a space so adjacent cell texts stay
            // apart.
            content = content.replaceAll("</*td>", " ");
        }
        return content;
    }

    public static String regex_replace(String text) {
        // Matches are deleted, not spaced, so a U+200B zero-width space between two words leaves
        // them joined.
        text = text.replaceAll("[\\uFE30-\\uFE4F]|[\\u20D0-\\u20E3]|[\\u2190-\\u28FF]|[\\u2FF0-\\u2FFB]" +
                "|[\\uFFF9-\\uFFFD]|[\\uA000-\\uA4C6]|[\\u3200-\\u32FE]|[\\uFE50-\\uFE6B]" +
                "|[\\u200B-\\u200F]|[\\u2012-\\u2017]|[\\u2020-\\u202E]|[\\u2030-\\u2031]" +
                "|[\\u2038-\\u205E]|[\\u2060-\\u206F]", "");
        return text;
    }

}
