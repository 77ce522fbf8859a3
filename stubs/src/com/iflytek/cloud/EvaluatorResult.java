/* Stand-in for the iFlytek MSC SDK (not served by any registry): only what the app calls. */
package com.iflytek.cloud;

/** One evaluation result: the XML text the SDK hands over. */
public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) { this.resultString = resultString; }

    public String getResultString() { return resultString; }
}
