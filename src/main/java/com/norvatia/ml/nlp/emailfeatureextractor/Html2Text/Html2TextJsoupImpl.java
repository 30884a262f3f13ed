/*
 * Declares a public class with an empty body, holding no state.
 */
package com.norvatia.ml.nlp.emailfeatureextractor.Html2Text;

public class Html2TextJsoupImpl {
}
